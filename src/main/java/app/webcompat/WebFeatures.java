/*
 * Each constant checks its own name against the feature strings that the installed WebView reports
 * through WebViewGlue.provider.
 */
package app.webcompat;

import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil;

/** WebView features offered through the support library, as the installed WebView reports them. */
public enum WebFeatures {
    WEB_MESSAGE_LISTENER,
    GET_VARIATIONS_HEADER;

    public boolean isSupported() {
        // Names must match the WebView's strings exactly; with no glue the list is empty and every
        // check is false.
        return BoundaryInterfaceReflectionUtil.containsFeature(WebViewGlue.provider.getWebViewFeatures(), name());
    }

    public static UnsupportedOperationException unsupported() {
        return new UnsupportedOperationException(
                "This method is not supported by the current version of the framework and the current WebView APK");
    }
}
