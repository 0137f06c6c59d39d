package unnamed

/**
 * The bucket flow's router: the run's input, the loaded area, the vehicle choice and the
 * once-per-run flags its navigation reads to pick the next page (as NavigationController is the
 * start/stop flow's).
 */
class ParkingFlowRouter(
    private val vehicleState: BooleanPredicate,
    val carRepository: CarRepository,
    val vehicleSelection: VehicleSelectionManager,
    val areaSpecificInfoRepository: AreaSpecificInfoRepository,
) {
    var arguments: BucketInput? = null
    var parkingArea: BucketParkingArea? = null
    var vehicleManagementShown: Boolean = false
    var areaInfoShown: Boolean = false

    /**
     * Whether vehicle management has to open before the flow goes on (the vehicle checker's rule).
     */
    fun needsVehicleSelection(skipAutoselectionForDefaultPlate: Boolean): Boolean =
        vehicleState.isAccepted(skipAutoselectionForDefaultPlate)
}
