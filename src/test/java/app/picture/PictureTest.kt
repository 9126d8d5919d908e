/*
 * Builds a FLAC picture block by hand and checks that Picture.read parses each field and
 * lower-cases the MIME type. It also checks that pictures compare equal by value and that the
 * bytes and type are copied into MediaMetadata artwork.
 */
package app.picture

import androidx.media3.common.MediaMetadata
import androidx.media3.common.util.ParsableByteArray
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.nio.ByteBuffer

@RunWith(RobolectricTestRunner::class)
class PictureTest {
    private fun frame(type: Int, mime: String, data: ByteArray): ByteArray {
        // The é takes two bytes in UTF-8, so the length field holds the byte count, 8, not the 7
        // characters.
        val description = "cover é".toByteArray()
        // The 32 bytes are the eight 4-byte integer fields. The MIME length counts characters,
        // which match bytes here only because these types are ASCII.
        return ByteBuffer.allocate(32 + mime.length + description.size + data.size)
            .putInt(type).putInt(mime.length).put(mime.toByteArray()).putInt(description.size).put(description)
            .putInt(640).putInt(480).putInt(24).putInt(0).putInt(data.size).put(data).array()
    }

    @Test
    fun readsAFlacPictureBlockAndGivesItsArtwork() {
        val picture = Picture.read(ParsableByteArray(frame(3, "IMAGE/JPEG", byteArrayOf(1, 2, 3))))
        assertEquals("Picture: mimeType=image/jpeg, description=cover é", picture.toString())
        assertEquals(listOf(640, 480, 24, 0), listOf(picture.width, picture.height, picture.colorDepth, picture.colorCount))
        val again = Picture.read(ParsableByteArray(frame(3, "image/jpeg", byteArrayOf(1, 2, 3))))
        assertEquals(picture, again)
        assertEquals(picture.hashCode(), again.hashCode())

        val builder = MediaMetadata.Builder()
        picture.populateMediaMetadata(builder)
        val metadata = builder.build()
        assertArrayEquals(byteArrayOf(1, 2, 3), metadata.artworkData)
        assertEquals(3, metadata.artworkDataType)
    }
}
