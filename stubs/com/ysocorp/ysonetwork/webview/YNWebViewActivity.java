// Stand-in for the YsoNetwork SDK's activity com.ysocorp.ysonetwork.webview.YNWebViewActivity (not available here).
package com.ysocorp.ysonetwork.webview;

public class YNWebViewActivity extends android.app.Activity {
}
