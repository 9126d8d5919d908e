package app.media;

/** A metadata entry that puts what it holds into a {@link MetadataBuilder}. */
public interface MetadataEntry {
    void writeTo(MetadataBuilder builder);
}
