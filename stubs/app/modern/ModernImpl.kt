// Stand-in for a library's implementation from API 28 under its R8 name app.modern.ModernImpl (TaskHolder only creates it; which class can't be told from that).
package app.modern

/** The variant used from API 28, by code. */
open class ModernImpl(@JvmField val code: Int)
