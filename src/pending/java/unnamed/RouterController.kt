package unnamed

/**
 * Exposes the vehicle selector passed in as a public router.
 */
public class RouterController(router: ParkingVehicleSelector) : BaseViewModel() {
    public val router: ParkingVehicleSelector = router
}
