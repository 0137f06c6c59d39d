package unnamed

import net.quarotro.android.parking.flows.components.loadparkingarea.navigation.LoadParkingAreaNavigationArgs

/**
 * Puts the parking area id into the route under the argument key the load screen reads.
 */
public class BuildRouteLambda3(
    public val parkingAreaId: Long
) : (RouteBuilder2) -> Unit {
    override fun invoke(builder: RouteBuilder2) {
        builder.bindLong(LoadParkingAreaNavigationArgs.Args.PARKING_AREA_ID, parkingAreaId)
    }
}
