// Stand-in for the ad rendering engine's web view com.velvovik.adapters.exchange.rendering.views.webview.i (not available here).
package com.velvovik.adapters.exchange.rendering.views.webview

import android.content.Context
import android.webkit.WebView

open class i(context: Context) : WebView(context)
