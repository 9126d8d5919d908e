/*
 * Pairs an emoji font configuration with the loader whose load method receives a LoaderCallback.
 */
package emoji;

/** Emoji configuration backed by a downloadable font; loader fetches its metadata. */
public class FontProviderConfig {
    public final MetadataLoader loader;

    public FontProviderConfig(MetadataLoader loader) {
        this.loader = loader;
    }

    public interface MetadataLoader {
        void load(LoaderCallback callback);
    }
}
