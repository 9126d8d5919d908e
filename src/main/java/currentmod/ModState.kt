/*
 * Stages of the locked-mod flow, plus a callback that receives one reported value.
 */
package currentmod

/** State of the mod screen's locked-mod flow, observed by DispatchLambda(20). */
enum class ModState { DOWNLOAD, UNPACK, INSTALL, PLAY, LOADING, FAIL }

/** A callback that takes one value (forwarded once by DispatchLambda(21)). */
fun interface StateCallback {
    fun invoke(value: Any?)
}
