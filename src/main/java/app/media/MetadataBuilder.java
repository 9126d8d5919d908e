package app.media;

/** Collects media metadata; here the artwork. */
public final class MetadataBuilder {
    /** The picture type of a front cover. */
    public static final int FRONT_COVER = 3;

    public byte[] artworkData;
    public Integer artworkDataType;

    /**
     * Sets the artwork unless a front cover is already set and this picture is not one: a front
     * cover wins over any other picture type.
     */
    public MetadataBuilder setArtwork(int pictureType, byte[] data) {
        if (artworkData == null || pictureType == FRONT_COVER || artworkDataType == null
                || artworkDataType != FRONT_COVER) {
            artworkData = data.clone();
            artworkDataType = pictureType;
        }
        return this;
    }
}
