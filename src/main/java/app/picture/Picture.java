/*
 * Parses one picture metadata block from a byte buffer into an immutable value and hands its image
 * bytes to a media metadata builder. read consumes fields in a fixed order: type, a
 * length-prefixed ASCII MIME type, a length-prefixed UTF-8 description, four size and colour ints,
 * then length-prefixed image bytes. equals and hashCode cover every field, including the image
 * bytes by content.
 */
package app.picture;

import app.hashing.HashCodes;

import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Metadata;
import androidx.media3.common.MimeTypes;

import androidx.media3.common.util.ParsableByteArray;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public final class Picture implements Metadata.Entry {
    public final int pictureType;
    public final String mimeType;
    public final String description;
    public final int width;
    public final int height;
    public final int colorDepth;
    public final int colorCount;
    /**
     * The constructor stores the passed array without copying it, so later writes to that array
     * show through this field.
     */
    public final byte[] pictureData;

    public Picture(int pictureType, String mimeType, String description, int width, int height, int colorDepth, int colorCount, byte[] pictureData) {
        this.pictureType = pictureType;
        this.mimeType = mimeType;
        this.description = description;
        this.width = width;
        this.height = height;
        this.colorDepth = colorDepth;
        this.colorCount = colorCount;
        this.pictureData = pictureData;
    }

    /**
     * Each string and the data are preceded by a 4-byte length, so a MIME type of "image/png" is
     * read as the int 9 followed by nine bytes; the reader's position ends just past the image
     * bytes.
     */
    public static Picture read(ParsableByteArray reader) {
        int pictureType = reader.readInt();
        // The MIME type is normalized before it is stored, so equals compares the normalized form,
        // not the raw bytes.
        String mimeType = MimeTypes.normalizeMimeType(reader.readString(reader.readInt(), StandardCharsets.US_ASCII));
        String description = reader.readString(reader.readInt(), StandardCharsets.UTF_8);
        int width = reader.readInt();
        int height = reader.readInt();
        int colorDepth = reader.readInt();
        int colorCount = reader.readInt();
        int dataLength = reader.readInt();
        // The buffer size comes straight from the stream; a negative length makes this allocation
        // throw NegativeArraySizeException before any image bytes are read.
        byte[] data = new byte[dataLength];
        reader.readBytes(data, 0, dataLength);
        return new Picture(pictureType, mimeType, description, width, height, colorDepth, colorCount, data);
    }

    @Override // Metadata.Entry
    public final void populateMediaMetadata(MediaMetadata.Builder builder) {
        // Only the image bytes and picture type reach the builder; the description, dimensions and
        // colour fields are not passed on.
        builder.maybeSetArtworkData(this.pictureData, this.pictureType);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && Picture.class == obj.getClass()) {
            Picture picture = (Picture) obj;
            // Arrays.equals compares the image bytes element by element, so two separately read
            // identical pictures are equal.
            if (this.pictureType == picture.pictureType && this.mimeType.equals(picture.mimeType) && this.description.equals(picture.description) && this.width == picture.width && this.height == picture.height && this.colorDepth == picture.colorDepth && this.colorCount == picture.colorCount && Arrays.equals(this.pictureData, picture.pictureData)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Starts from 527 and multiplies by 31 at each step; for pictureType 3 the first term is
        // (527 + 3) * 31 = 16430, and the array's content hash is added last.
        return Arrays.hashCode(this.pictureData) + ((((HashCodes.combine(HashCodes.combine((527 + this.pictureType) * 31, 31, this.mimeType), 31, this.description) + this.width) * 31 + this.height) * 31 + this.colorDepth) * 31 + this.colorCount) * 31;
    }

    @Override
    public final String toString() {
        // Leaves out the image bytes and numeric fields, so the output stays short whatever the
        // picture size.
        return "Picture: mimeType=" + this.mimeType + ", description=" + this.description;
    }
}
