/*
 * Volley listener pair for the update check: a successful body is parsed as UpdateData with Gson
 * and may navigate to the update screen, while an error is only logged with the request URL.
 */
package update

import androidx.core.os.bundleOf
import app.ads.view.AnalyticsLogger
import com.android.volley.Response
import com.android.volley.VolleyError
import com.google.gson.Gson
import com.meltario.neightyfive.R
import com.meltario.neightyfive.data.UpdateData

/**
 * The update check's answer: opens the update screen when it says an update exists at a URL; otherwise, and
 * on an error (logged as load_check_error), the splash goes on.
 */
class PermissionLink(private val url: String, private val navigate: (Int, android.os.Bundle?) -> Unit) :
    Response.Listener<String>, Response.ErrorListener {

    override fun onResponse(response: String) {
        // A body that is not valid JSON becomes null instead of throwing, and no navigation
        // follows.
        val data = try { Gson().fromJson(response, UpdateData::class.java) } catch (e: Exception) { null }
        val updateUrl: String? = data?.url // Gson leaves it null when the answer has none
        // All three conditions must hold, so status true with an empty url does not navigate; the
        // url reaches the update screen under the key url.
        if (data != null && data.status && !updateUrl.isNullOrEmpty()) navigate(R.id.updateFragment, bundleOf("url" to updateUrl))
    }

    override fun onErrorResponse(error: VolleyError) {
        AnalyticsLogger.logLoadCheckError(url)
    }
}
