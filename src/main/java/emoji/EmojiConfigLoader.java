/*
 * Keeps the application context rather than the one given, so holding it does not keep an activity
 * alive.
 */
package emoji;

import android.content.Context;

/** Loads the default emoji configuration in the background. */
public class EmojiConfigLoader {
    public final Context context;

    public EmojiConfigLoader(Context context) {
        this.context = context.getApplicationContext();
    }
}
