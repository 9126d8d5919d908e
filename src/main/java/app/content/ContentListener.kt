package app.content

/** Marker of listeners of loaded content. */
interface ContentListener
