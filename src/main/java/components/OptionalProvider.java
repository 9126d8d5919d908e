package components;

import inject.Provider;

/** A provider whose delegate is set later, at most once. */
public class OptionalProvider implements Provider {
    public static final Provider NOT_PROVIDED = () -> null;

    public volatile Provider delegate = NOT_PROVIDED;
    public Object handler;

    @Override
    public Object get() {
        return delegate.get();
    }
}
