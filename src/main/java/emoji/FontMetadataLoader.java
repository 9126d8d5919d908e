/*
 * Base of metadata loaders, giving subclasses a shared lock object and an executor field.
 */
package emoji;

import java.util.concurrent.Executor;

/** Metadata loader whose work runs on executor (set under lock). */
public abstract class FontMetadataLoader implements FontProviderConfig.MetadataLoader {
    public final Object lock = new Object();
    public Executor executor;
}
