package unnamed

interface VehicleUserChoice {
    /**
     * Holds null while no vehicle is chosen.
     */
    val uiStateFlow: StateStream<Vehicle?>
    val loadingFlow: StateStream<Boolean>
}
