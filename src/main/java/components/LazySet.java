/*
 * Keeps providers in a concurrent set until a values set is assigned. values is volatile, so a set
 * assigned on one thread is seen by all others.
 */
package components;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import com.google.firebase.inject.Provider;

/** A set filled from providers: they are queued in providers until values is materialized. */
public class LazySet {
    public volatile Set<Object> values;
    public final Set<Provider> providers = ConcurrentHashMap.newKeySet();
}
