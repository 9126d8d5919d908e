// Stand-in for the ad rendering engine's web-view task webview.WebViewTask (not available here).
package webview

import android.webkit.WebView

open class WebViewTask(@JvmField val webView: WebView, @JvmField val content: String?) : Runnable {
    override fun run() {}
}
