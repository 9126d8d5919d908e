package app.picture

import app.media.MetadataBuilder
import app.parsing.ByteReader
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import java.nio.ByteBuffer

class PictureTest {
    private fun frame(type: Int, mime: String, data: ByteArray): ByteArray {
        val description = "cover é".toByteArray()
        return ByteBuffer.allocate(32 + mime.length + description.size + data.size)
            .putInt(type).putInt(mime.length).put(mime.toByteArray()).putInt(description.size).put(description)
            .putInt(640).putInt(480).putInt(24).putInt(0).putInt(data.size).put(data).array()
    }

    @Test
    fun readsAFlacPictureBlockAndWritesItsArtwork() {
        val picture = Picture.read(ByteReader(frame(3, "IMAGE/JPEG", byteArrayOf(1, 2, 3))))
        assertEquals("Picture: mimeType=image/jpeg, description=cover é", picture.toString())
        assertEquals(listOf(640, 480, 24, 0), listOf(picture.width, picture.height, picture.colorDepth, picture.colorCount))
        val again = Picture.read(ByteReader(frame(3, "image/jpeg", byteArrayOf(1, 2, 3))))
        assertEquals(picture, again)
        assertEquals(picture.hashCode(), again.hashCode())

        val builder = MetadataBuilder()
        picture.writeTo(builder)
        assertArrayEquals(byteArrayOf(1, 2, 3), builder.artworkData)
    }

    @Test
    fun aFrontCoverIsNotReplacedByAnotherPictureType() {
        val builder = MetadataBuilder()
        Picture.read(ByteReader(frame(0, "image/png", byteArrayOf(9)))).writeTo(builder)
        Picture.read(ByteReader(frame(3, "image/png", byteArrayOf(3)))).writeTo(builder)
        Picture.read(ByteReader(frame(4, "image/png", byteArrayOf(4)))).writeTo(builder)
        assertArrayEquals(byteArrayOf(3), builder.artworkData)
        assertEquals(3, builder.artworkDataType)
    }
}
