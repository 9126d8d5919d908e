// Stand-in for a library's implementation below API 28 under its R8 name app.legacy.LegacyImpl (TaskHolder only creates it; which class can't be told from that).
package app.legacy

/** The variant used below API 28, by code. */
open class LegacyImpl(@JvmField val code: Int)
