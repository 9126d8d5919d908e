// Stand-in for the mediation SDK's listener list node listeners.ListenerNode (not available here).
package listeners

open class ListenerNode(@JvmField var next: Any? = null)
