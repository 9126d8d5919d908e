package app.legacy

/** The variant used below API 28, by code. */
open class LegacyImpl(@JvmField val code: Int)
