package unnamed

interface ParkByOrderConfirmationContract : ActionCallbacks3, CalculateOrderRestart,
    RecentsStore, ConfirmationCallbacks2 {
    /**
     * Commands and actions both come through ButtonState2 types; state exposes the confirmation
     * screen state.
     */
    fun onCommand(command: ButtonState2)
}
