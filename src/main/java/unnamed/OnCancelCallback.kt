package unnamed

/**
 * Called once a charging's cancel has succeeded (declared nowhere; written from its call in
 * OngoingChargingDetailsHandler.cancelChargingSession, which invokes it with no arguments).
 */
fun interface OnCancelCallback {
    fun invoke()
}
