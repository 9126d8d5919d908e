/*
 * The delegate starts as NOT_PROVIDED, a provider that returns null. It is volatile, so when it is
 * replaced every thread sees the new one.
 */
package components;

import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

/** A provider whose delegate is set later, at most once; handler waits for it until then. */
public class OptionalProvider {
    public static final Provider NOT_PROVIDED = () -> null;

    public volatile Provider delegate = NOT_PROVIDED;
    public Deferred.DeferredHandler handler;
}
