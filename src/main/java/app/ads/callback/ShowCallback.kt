package app.ads.callback

/** Receives an ad provider's show result (AdProvider.show). */
interface ShowCallback
