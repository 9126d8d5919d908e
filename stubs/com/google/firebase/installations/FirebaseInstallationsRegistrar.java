// Stand-in for Firebase Installations' component registrar and its R8-named factory (not available here).
package com.google.firebase.installations;

public final class FirebaseInstallationsRegistrar {
    /** The installations instance for the container: a plain object here. */
    public static Object a(com.google.firebase.components.ComponentContainer container) { return new Object(); }
}
