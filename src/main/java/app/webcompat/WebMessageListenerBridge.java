/*
 * Adapts the WebView's boundary-interface callback to this app's WebMessageListener. The raw
 * handlers from the WebView are cast to support-library interfaces, a per-message reply wrapper
 * forwards text replies, and the message data reaches the listener as a WebMessageCompat.
 * getSupportedFeatures reports no optional features.
 */
package app.webcompat;

import android.net.Uri;
import android.util.Log;
import android.webkit.WebView;

import java.lang.reflect.InvocationHandler;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface;
import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil;
import org.json.JSONException;

import androidx.webkit.JavaScriptReplyProxy;
import androidx.webkit.WebMessageCompat;

import app.webmessage.WebMessageListener;

/** Receives the WebView's posted messages and hands each one, with its reply proxy, to the app's listener. */
public final class WebMessageListenerBridge implements WebMessageListenerBoundaryInterface {
    public final WebMessageListener listener;

    public WebMessageListenerBridge(WebMessageListener listener) {
        this.listener = listener;
    }

    @Override
    public void onPostMessage(WebView view, InvocationHandler message, Uri sourceOrigin, boolean isMainFrame,
            InvocationHandler replyProxy) {
        // The handlers come from the WebView's class loader, so each is wrapped as a proxy of this
        // app's interface before use.
        WebMessageBoundaryInterface webMessage =
                BoundaryInterfaceReflectionUtil.castToSuppLibClass(WebMessageBoundaryInterface.class, message);
        final JsReplyProxyBoundaryInterface reply =
                BoundaryInterfaceReflectionUtil.castToSuppLibClass(JsReplyProxyBoundaryInterface.class, replyProxy);
        // Built per message, so each reply goes back through that message's own reply proxy.
        JavaScriptReplyProxy replies = new JavaScriptReplyProxy() {
            @Override
            public void postMessage(String text) {
                reply.postMessage(text);
            }

            @Override
            public void postMessage(byte[] arrayBuffer) {
                throw new UnsupportedOperationException("Array buffer replies are not supported");
            }
        };
        // Only JSONException is caught and logged; any other exception from the listener goes back
        // to the WebView's caller.
        try {
            listener.onPostMessage(view, replies, sourceOrigin, isMainFrame, new WebMessageCompat(webMessage.getData()));
        } catch (JSONException e) {
            Log.e("WebMessageListener", "Message from " + sourceOrigin + " was not handled", e);
        }
    }

    @Override
    public String[] getSupportedFeatures() {
        return new String[0];
    }
}
