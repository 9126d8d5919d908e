package app.webmessage;

import android.net.Uri;
import android.webkit.WebView;

import org.json.JSONException;

public interface WebMessageListener {
    void onPostMessage(WebView view, JavaScriptReplyProxy replyProxy, Uri sourceOrigin, boolean isMainFrame, WebMessage message) throws JSONException;
}
