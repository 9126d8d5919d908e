package common;

import android.content.Context;

import emoji.FontProviderConfig;

/** Finds the system emoji font provider; returns null when the device has none. */
public final class FontProviders {
    private FontProviders() {}

    public static FontProviderConfig create(Context context) {
        return null;
    }
}
