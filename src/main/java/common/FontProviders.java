/*
 * Builds an emoji font config from the device's downloadable font provider, found by emoji2's
 * default lookup, and wraps its loading in a FontMetadataLoader. create returns null when no
 * provider is found. On load, the loader points the emoji2 config at the inherited executor, gets
 * emoji2's metadata loader through reflection and starts it. When loading ends in either success
 * or failure, the callback's executor is shut down. Failures are also passed on to the callback.
 */
package common;

import android.content.Context;

import androidx.emoji2.text.DefaultEmojiCompatConfig;
import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.FontRequestEmojiCompatConfig;
import androidx.emoji2.text.MetadataRepo;

import emoji.FontMetadataLoader;
import emoji.FontProviderConfig;
import emoji.LoaderCallback;

/** Finds the system emoji font provider as emoji2's DefaultEmojiCompatConfig does; returns null when the device has none. */
public final class FontProviders {
    private FontProviders() {}

    public static FontProviderConfig create(Context context) {
        FontRequestEmojiCompatConfig config = DefaultEmojiCompatConfig.create(context);
        return config == null ? null : new FontProviderConfig(new FontLoader(config));
    }

    /** Loads the font's metadata with emoji2's own loader, on the executor it is given; the pool ends with the load. */
    private static final class FontLoader extends FontMetadataLoader {
        private final FontRequestEmojiCompatConfig config;

        FontLoader(FontRequestEmojiCompatConfig config) {
            this.config = config;
        }

        @Override
        public void load(LoaderCallback callback) {
            // The inherited executor is handed over while the inherited lock is held. emoji2 then
            // runs its font loading on that executor.
            synchronized (lock) {
                config.setLoadingExecutor(executor);
            }
            EmojiCompat.MetadataRepoLoader loader;
            // The method is looked up on EmojiCompat.Config, where it is declared, because
            // getDeclaredMethod does not search superclasses. A missing method or a failed call
            // becomes an IllegalStateException.
            try {
                // emoji2 keeps the config's loader behind a protected getter.
                java.lang.reflect.Method getter = EmojiCompat.Config.class.getDeclaredMethod("getMetadataRepoLoader");
                getter.setAccessible(true);
                loader = (EmojiCompat.MetadataRepoLoader) getter.invoke(config);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            loader.load(new EmojiCompat.MetadataRepoLoaderCallback() {
                @Override
                public void onLoaded(MetadataRepo metadataRepo) {
                    callback.executor.shutdown();
                }

                @Override
                public void onFailed(Throwable throwable) {
                    // The failure is reported to the callback before its executor is shut down.
                    callback.callback.onFailed(throwable);
                    callback.executor.shutdown();
                }
            });
        }
    }
}
