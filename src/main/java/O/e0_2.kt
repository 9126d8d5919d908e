package O

/** Compose's ProduceStateScope under its R8 name: the list jobs publish what they collected through it. */
typealias e0_2<T> = androidx.compose.runtime.ProduceStateScope<T>
