package components;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import inject.Provider;

/** A set filled from providers: they are queued until values is first materialized. */
public class LazySet {
    public volatile Set<Object> values;
    public final Set<Provider> providers = ConcurrentHashMap.newKeySet();

    public synchronized Set<Object> get() {
        if (values == null) {
            values = ConcurrentHashMap.newKeySet();
            for (Provider provider : providers) values.add(provider.get());
            providers.clear();
        }
        return values;
    }
}
