package app.modern

/** The variant used from API 28, by code. */
open class ModernImpl(@JvmField val code: Int)
