package app.tasks

/** A queued network request and the callback that receives its result. */
class PendingRequest(@JvmField val callback: Any?)
