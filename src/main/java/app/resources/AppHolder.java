/*
 * Holds one MyApp instance in a final field that is set once, at construction.
 */
package app.resources;

import com.meltario.neightyfive.MyApp;

public final class AppHolder {
    public final MyApp app;

    public AppHolder(MyApp app) {
        this.app = app;
    }
}
