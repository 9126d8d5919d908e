package app.ads.callback

/** Receives an ad provider's show result (AdProvider.show). */
interface ShowCallback {
    /** A rewarded ad granted its reward. */
    fun onRewarded() {}

    /** The ad closed; [shown] is false when it could not be shown. */
    fun onClosed(shown: Boolean) {}
}
