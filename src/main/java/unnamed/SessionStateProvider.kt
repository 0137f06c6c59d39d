package unnamed

/**
 * The map location shared into the app from another app (a Google Maps share), as the home map
 * reads it.
 */
fun interface SessionStateProvider : IncomingShare {

    /**
     * Active while the shared link is being looked up, or when it resolved to coordinates that
     * have not been consumed yet.
     */
    fun isSessionActive(): Boolean {
        val sessionState = locationFlow().value
        return if (sessionState?.isLoading() == true) {
            true
        } else {
            (sessionState?.contentOrNull() != null && sessionState.contentOrNull()!!.hasBeenHandled.not())
        }
    }
}
