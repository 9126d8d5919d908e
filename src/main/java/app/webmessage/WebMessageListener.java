/*
 * Callback for a message posted to a WebView, given the view, a proxy for replying, the sender's
 * origin, a main-frame flag and the message; it may throw JSONException.
 */
package app.webmessage;

import android.net.Uri;
import android.webkit.WebView;

import androidx.webkit.JavaScriptReplyProxy;
import androidx.webkit.WebMessageCompat;

import org.json.JSONException;

public interface WebMessageListener {
    void onPostMessage(WebView view, JavaScriptReplyProxy replyProxy, Uri sourceOrigin, boolean isMainFrame, WebMessageCompat message) throws JSONException;
}
