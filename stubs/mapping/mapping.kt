// Stand-in for the mediation SDK's Maticoo error mapping in package mapping (not available here).
package mapping

import ads.AdError
import com.zmaticoo.sdk.flow.model.ComponentError

fun ComponentError.toAdError(): AdError = AdError(code, message)
