// Stand-in for the mediation SDK's error helpers in package errors (not available here).
package errors

import com.zmaticoo.sdk.flow.model.ComponentError
import mapping.toAdError

typealias AdError = ads.AdError

object MaticooErrorMapper {
    @JvmStatic
    fun toAdError(error: ComponentError): ads.AdError = error.toAdError()
}
