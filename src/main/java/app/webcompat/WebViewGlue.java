/*
 * Finds the support-library glue inside the installed WebView by reflection, once when this class
 * loads, and exposes it as a Provider. If any step fails, a stub provider takes its place: its
 * feature list is empty and its other calls throw UnsupportedOperationException. WebFeatures reads
 * the feature list from here.
 */
package app.webcompat;

import android.webkit.WebView;

import java.lang.reflect.InvocationHandler;

import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;
import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil;

/** The link to the installed WebView's support-library glue. */
public final class WebViewGlue {
    /** What the installed WebView offers; a WebView without the glue offers no feature. */
    public static Provider provider = load();

    public interface Provider {
        WebViewProviderBoundaryInterface createWebView(WebView webView);

        StaticsBoundaryInterface getStatics();

        String[] getWebViewFeatures();
    }

    private WebViewGlue() {
    }

    static Provider load() {
        final WebViewProviderFactoryBoundaryInterface factory;
        try {
            // Loaded through the WebView's own class loader because the glue ships in the WebView
            // package; false skips static initialisation at lookup.
            Class<?> glue = Class.forName("org.chromium.support_lib_glue.SupportLibReflectionUtil", false,
                    WebView.getWebViewClassLoader());
            // A static no-argument method, so invoke takes null as its receiver; the factory comes
            // back as a raw InvocationHandler.
            InvocationHandler handler = (InvocationHandler) glue.getDeclaredMethod("createWebViewProviderFactory").invoke(null);
            factory = BoundaryInterfaceReflectionUtil.castToSuppLibClass(
                    WebViewProviderFactoryBoundaryInterface.class, handler);
        } catch (Throwable e) {
            return new Provider() {
                @Override
                public WebViewProviderBoundaryInterface createWebView(WebView webView) {
                    throw WebFeatures.unsupported();
                }

                @Override
                public StaticsBoundaryInterface getStatics() {
                    throw WebFeatures.unsupported();
                }

                @Override
                public String[] getWebViewFeatures() {
                    return new String[0];
                }
            };
        }
        // Each call forwards to the captured factory and wraps the result anew; nothing is cached.
        return new Provider() {
            @Override
            public WebViewProviderBoundaryInterface createWebView(WebView webView) {
                return BoundaryInterfaceReflectionUtil.castToSuppLibClass(
                        WebViewProviderBoundaryInterface.class, factory.createWebView(webView));
            }

            @Override
            public StaticsBoundaryInterface getStatics() {
                return BoundaryInterfaceReflectionUtil.castToSuppLibClass(
                        StaticsBoundaryInterface.class, factory.getStatics());
            }

            @Override
            public String[] getWebViewFeatures() {
                return factory.getSupportedFeatures();
            }
        };
    }
}
