/*
 * Replaces WebViewGlue.provider with a fake whose WebView provider is a dynamic proxy that records
 * the name and arguments of every call, then drives WebViewCompat's add and remove listener calls
 * through it. The test takes the listener's invocation handler out of the recorded call, casts it
 * back to the boundary interface and feeds it fake message and reply proxies, to show that the
 * app's lambda receives them. The real provider is captured when the test instance is built and
 * restored after each test, so later tests see the real glue.
 */
package app.webmessage

import android.app.Application
import android.net.Uri
import android.webkit.WebView
import app.webcompat.WebViewGlue
import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface
import org.chromium.support_lib_boundary.StaticsBoundaryInterface
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface
import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil.castToSuppLibClass
import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil.createInvocationHandlerFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WebViewCompatTest {
    /**
     * Captured before any test swaps it, so that restore() can put it back.
     */
    private val original = WebViewGlue.provider
    private val calls = mutableListOf<Pair<String, List<Any?>>>()
    private val webView = WebView(RuntimeEnvironment.getApplication())

    /**
     * Every method of the proxy is answered by the lambda from its name and arguments. Java passes
     * null args for a method without parameters, and orEmpty turns that into an empty list.
     */
    private fun <T> fake(type: Class<T>, answer: (String, List<Any?>) -> Any?): T =
        type.cast(Proxy.newProxyInstance(javaClass.classLoader, arrayOf(type)) { _, m, args -> answer(m.name, args.orEmpty().toList()) })

    /** A WebView whose glue offers the web message listener, recording the calls it gets. */
    private fun supportingWebView() {
        // Every call is recorded and answered with null, which serves for the void methods the
        // code under test calls.
        val provider = fake(WebViewProviderBoundaryInterface::class.java) { name, args -> calls += name to args; null }
        WebViewGlue.provider = object : WebViewGlue.Provider {
            override fun createWebView(webView: WebView) = provider
            // The listener path is not expected to reach the statics, so reaching them fails the
            // test with an AssertionError.
            override fun getStatics(): StaticsBoundaryInterface = throw AssertionError()
            // Only this one feature is advertised, which is what lets addWebMessageListener and
            // removeWebMessageListener proceed.
            override fun getWebViewFeatures() = arrayOf("WEB_MESSAGE_LISTENER")
        }
    }

    @After
    fun restore() {
        WebViewGlue.provider = original
    }

    @Test
    fun listenerIsAddedAndGetsMessagesWithAReplyProxy() {
        supportingWebView()
        val replies = mutableListOf<String>()
        WebViewCompat.addWebMessageListener(webView, "app", setOf("https://a.test")) { _, ports, origin, _, message ->
            ports.postMessage("${message.data} from ${origin.host}")
        }
        // single() also checks that adding the listener made exactly one call on the provider.
        val (name, args) = calls.single()
        assertEquals("addWebMessageListener", name)
        // The allowed origins reach the provider as an array in the second argument.
        assertEquals(listOf("https://a.test"), (args[1] as Array<*>).toList())

        // The third argument is the InvocationHandler that wraps the app's listener.
        // castToSuppLibClass turns it back into a callable listener interface.
        val webListener = castToSuppLibClass(WebMessageListenerBoundaryInterface::class.java, args[2] as InvocationHandler)!!
        // The fake message answers every method with "hi", so the lambda reads "hi" as
        // message.data.
        val message = createInvocationHandlerFor(fake(WebMessageBoundaryInterface::class.java) { _, _ -> "hi" })
        val reply = createInvocationHandlerFor(fake(JsReplyProxyBoundaryInterface::class.java) { _, args -> replies += args[0] as String })
        // Calls the listener the way WebView would. The reply proxy's postMessage stores its first
        // argument in replies.
        webListener.onPostMessage(webView, message, Uri.parse("https://a.test"), true, reply)
        assertEquals(listOf("hi from a.test"), replies)

        WebViewCompat.removeWebMessageListener(webView, "app")
        // Removal passes only the listener name on to the provider.
        assertEquals("removeWebMessageListener" to listOf<Any?>("app"), calls.last())
    }

    @Test
    fun aWebViewWithoutTheFeatureIsRefused() {
        // The real provider stays in place here, so none of these features is reported and each
        // call throws UnsupportedOperationException.
        assertThrows(UnsupportedOperationException::class.java) {
            WebViewCompat.addWebMessageListener(webView, "app", setOf("*")) { _, _, _, _, _ -> }
        }
        assertThrows(UnsupportedOperationException::class.java) { WebViewCompat.removeWebMessageListener(webView, "app") }
        assertThrows(UnsupportedOperationException::class.java) { WebViewCompat.getVariationsHeader() }
    }
}
