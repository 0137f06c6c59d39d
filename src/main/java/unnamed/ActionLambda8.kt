package unnamed

/**
 * Binds where the camera-park flow was launched from and the toggled licence plate (empty when none), the two optional
 * arguments of the flow's routes (ParkingRoutes.buildRoute). caseIndex is the route-builder case the redesigned
 * navigation (ParkingFlowNavigator) passes, always 0.
 */
class ActionLambda8(
    private val caseIndex: Int,
    private val launchedFrom: String,
    private val toggledLicensePlate: String,
) : (ArgsBinder) -> Unit {
    override fun invoke(binder: ArgsBinder) {
        binder.bindString(ParkingRoutes.launchedFromArgKey, launchedFrom)
        binder.bindString(ParkingRoutes.toggledLicensePlateKey, toggledLicensePlate)
    }
}
