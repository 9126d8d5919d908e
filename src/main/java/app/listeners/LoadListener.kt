package app.listeners

/** Receives an ad provider's load result (AdProvider.prepare). */
interface LoadListener
