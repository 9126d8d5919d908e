/*
 * Checks InstallReferrerProxy against a local Binder that answers like the store's
 * install-referrer service. Robolectric's bindService hands the Binder to a ServiceConnection that
 * wraps it in the proxy. Each call then goes through Parcels: the request Bundle is written after
 * a non-null marker, and the reply carries no exception, a 0 or 1 marker and, with 1, the reply
 * Bundle. The tests check that a returned Bundle is read back and that a reply without one gives
 * null.
 */
package install.referrer

import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Bundle
import android.os.IBinder
import android.os.Looper
import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InstallReferrerProxyTest {
    private val descriptor = "com.google.android.finsky.externalreferrer.IGetInstallReferrerService"

    /** The store's side of the service, as its AIDL stub answers transaction 1. */
    private class Store(val answer: Bundle?) : InstallReferrerStub() {
        var asked: String? = null
        /**
         * Records the package name from the request so the test can check what the proxy sent.
         */
        override fun getInstallReferrer(bundle: Bundle): Bundle? = answer.also { asked = bundle.getString("package_name") }
        override fun asBinder(): IBinder = this
        override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
            // Fails the call unless the proxy wrote the same interface token first.
            data.enforceInterface("com.google.android.finsky.externalreferrer.IGetInstallReferrerService")
            // The int read before the Bundle is the marker the proxy writes for a non-null
            // argument.
            val result = getInstallReferrer(Bundle.CREATOR.createFromParcel(data.also { it.readInt() }))
            reply!!.writeNoException()
            // A 0 marker means no Bundle, and 1 means a Bundle follows.
            if (result == null) reply.writeInt(0) else reply.writeInt(1).also { result.writeToParcel(reply, 0) }
            // Only transaction code 1 counts as handled.
            return code == 1
        }
    }

    private fun bind(store: Store): InstallReferrerProxy {
        val app = RuntimeEnvironment.getApplication()
        val name = ComponentName("com.android.vending", "$descriptor.Service")
        // Tells Robolectric to deliver this Binder to whoever binds to the component.
        shadowOf(app).setComponentNameAndServiceForBindService(name, store)
        var proxy: InstallReferrerProxy? = null
        val connection = object : ServiceConnection {
            override fun onServiceConnected(n: ComponentName, binder: IBinder) { proxy = InstallReferrerProxy(binder) }
            override fun onServiceDisconnected(n: ComponentName) {}
        }
        app.bindService(Intent("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE").setComponent(name), connection, Context.BIND_AUTO_CREATE)
        // onServiceConnected is posted to the main looper, so proxy is set only after idling.
        shadowOf(Looper.getMainLooper()).idle()
        return proxy!!
    }

    @Test
    fun theProxyAsksTheBoundServiceForTheReferrer() {
        val store = Store(Bundle().apply { putString("install_referrer", "utm_source=test") })
        val proxy = bind(store)
        val reply = proxy.getInstallReferrer(Bundle().apply { putString("package_name", "com.meltario.neightyfive") })
        assertEquals("utm_source=test", reply.getString("install_referrer"))
        assertEquals("com.meltario.neightyfive", store.asked)
    }

    @Test
    fun aReplyWithoutABundleGivesNull() {
        // The 0 marker makes the proxy return null.
        assertNull(bind(Store(null)).getInstallReferrer(Bundle()))
    }
}
