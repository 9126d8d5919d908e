package app.splash

import U9.q_2
import android.content.Context
import android.net.ConnectivityManager
import android.util.Base64
import android.view.View
import android.widget.Toast
import com.android.volley.RequestQueue
import com.android.volley.toolbox.StringRequest
import com.android.volley.toolbox.Volley
import com.meltario.neightyfive.R
import com.meltario.neightyfive.splash.SplashFragment
import update.PermissionLink

suspend fun SplashFragment.splashNetworkCoroutine() {
    val connMgr = requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val networkInfo = connMgr.activeNetworkInfo
    // With no active or connecting network, no request is sent and navigate is not reached from
    // here.
    if (networkInfo != null && networkInfo.isConnectedOrConnecting) {
        binding.noInternetView.visibility = View.GONE
        binding.progressBar.visibility = View.VISIBLE

        val context = requireContext()
        val onUpdateChecked = this::navigate
        // A new request queue is built on each call and stopped once its request finishes.
        val requestQueue = Volley.newRequestQueue(context)
        requestQueue.addRequestEventListener { _, event ->
            if (event == RequestQueue.RequestEvent.REQUEST_FINISHED) requestQueue.stop()
        }
        val encodedUrl = context.getString(R.string.app_update_url)
        // decode the stored update URL and append the app id to it
        val decoded = Base64.decode(q_2.E0(3, encodedUrl), Base64.URL_SAFE)
        // The first three characters of the decoded text are dropped before the app id is
        // appended.
        val url = String(decoded, Charsets.UTF_8).substring(3) + "com.example.game"
        // The success and error listeners are built the same way, each holding the URL and
        // navigate.
        requestQueue.add(
            StringRequest(url, PermissionLink(url, onUpdateChecked), PermissionLink(url, onUpdateChecked))
        )

    } else {
        binding.noInternetView.visibility = View.VISIBLE
        binding.progressBar.visibility = View.GONE
        Toast.makeText(
            requireContext(),
            getString(R.string.there_is_no_internet_connection),
            Toast.LENGTH_SHORT
        ).show()
    }
}
