package coroutines

/** The lock object that guarded state synchronizes on. */
open class SynchronizedObject
