/*
 * A dynamic-proxy handler that re-invokes each call on the delegate, looking the method up by name
 * and signature in the delegate's class loader.
 */
package app.invocation;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil;

/**
 * Hands a call made through the WebView's copy of a boundary interface to the same-named method
 * of the delegate, which implements this app's copy of that interface.
 */
public final class ListenerInvocationHandler implements InvocationHandler {
    public final Object delegate;

    public ListenerInvocationHandler(Object delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        try {
            // The incoming Method belongs to an interface from another class loader, so it is
            // matched to the delegate's own copy before invoking.
            return BoundaryInterfaceReflectionUtil.dupeMethod(method, delegate.getClass().getClassLoader())
                    .invoke(delegate, args);
        } catch (InvocationTargetException e) {
            // Unwraps reflection's wrapper so that the proxy's caller sees the delegate's own
            // exception.
            throw e.getTargetException();
        }
    }
}
