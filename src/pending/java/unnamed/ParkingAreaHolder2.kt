package unnamed

class ParkingAreaHolder2(
    router: ParkingRouter,
    parkingAreaInput: ParkingAreaInput,
) {
    /**
     * ParkingTypeAction is created on the first access of parkingArea.value and reused afterwards.
     */
    val parkingArea = lazy {
        ParkingTypeAction(router, parkingAreaInput)
    }
}
