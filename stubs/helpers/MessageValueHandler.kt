// Stand-in for the mediation SDK's message callback helpers.MessageValueHandler (not available here).
package helpers

interface MessageValueHandler {
    fun onValue(value: String?)
    fun onError(e: Exception)
}
