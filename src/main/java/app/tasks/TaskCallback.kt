package app.tasks

/** Marker of callbacks of background tasks. */
interface TaskCallback
