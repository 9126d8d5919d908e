/*
 * Static helpers that call WebView features through the provider glue. Each public operation first
 * checks that its feature is supported and throws the exception from WebFeatures.unsupported() if
 * it is not. Listener calls then wrap the WebView through wrapWebView and cast the wrapper's
 * payload to the provider boundary interface before calling it. Adding a listener wraps the
 * caller's listener in a bridge and then an invocation handler, so the provider receives the
 * handler, not the listener.
 */
package app.webmessage;

import app.webcompat.WebFeatures;
import app.webcompat.WebMessageListenerBridge;
import app.webcompat.WebViewGlue;

import android.net.Uri;
import android.webkit.WebView;

import java.util.Set;

import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;

import app.invocation.ListenerInvocationHandler;
import app.util2.TaskHolder;

public abstract class WebViewCompat {
    public static final int NO_FEATURE = 0;

    static {
        Uri.parse("*");
        Uri.parse("");
    }

    /**
     * Origins are copied into an array in the set's iteration order, and an empty set gives an
     * empty array.
     */
    public static void addWebMessageListener(WebView webView, String name, Set<String> origins, WebMessageListener webMessageListener) {
        if (!WebFeatures.WEB_MESSAGE_LISTENER.isSupported()) {
            throw WebFeatures.unsupported();
        }
        TaskHolder holder = wrapWebView(webView);
        String[] originArray = origins.toArray(new String[0]);
        WebMessageListenerBridge bridge = new WebMessageListenerBridge(webMessageListener);
        ListenerInvocationHandler handler = new ListenerInvocationHandler(bridge);
        ((WebViewProviderBoundaryInterface) holder.getPayload()).addWebMessageListener(name, originArray, handler);
    }

    public static String getVariationsHeader() {
        if (!WebFeatures.GET_VARIATIONS_HEADER.isSupported()) {
            throw WebFeatures.unsupported();
        }
        // Uses the provider's statics, not any WebView instance, so no WebView is needed.
        return WebViewGlue.provider.getStatics().getVariationsHeader();
    }

    /**
     * Builds a new holder on every call, so add and remove each get their own wrapper; nothing is
     * cached.
     */
    public static TaskHolder wrapWebView(WebView webView) {
        return new TaskHolder(WebViewGlue.provider.createWebView(webView), 7);
    }

    public static void removeWebMessageListener(WebView webView, String name) {
        if (!WebFeatures.WEB_MESSAGE_LISTENER.isSupported()) {
            throw WebFeatures.unsupported();
        }
        ((WebViewProviderBoundaryInterface) wrapWebView(webView).getPayload()).removeWebMessageListener(name);
    }
}
