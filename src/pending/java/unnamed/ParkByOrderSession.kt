package unnamed

interface ParkByOrderSession : ActionCallbacks, AmountGuard, CheckboxGuard,
    CommonErrorGuard, EditVehicleGuard, ITokenFlow, IWinkConfigurator, IWinkConfigurator4,
    ParkByOrderFacade, SubmitButtonGuard, ValueGuard<ParkByOrderValue> {

    fun startInputData(): StartParkByOrderInputDataArg

    /**
     * Returns the concrete ParkByOrderSessionImpl rather than the interface.
     */
    interface Factory {
        fun create(data: StartParkByOrderInputDataArg): ParkByOrderSessionImpl
    }
}
