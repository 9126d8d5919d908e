// Stand-in for the R8-merged handler androidx.localbroadcastmanager.content.a_2 (not a class of the served library).
package androidx.localbroadcastmanager.content

open class a_2(@JvmField var b: Any?)
