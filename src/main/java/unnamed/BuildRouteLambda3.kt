/*
 * Argument-binding lambda that puts the stored parking area id as a long under
 * LoadParkingAreaNavigationArgs.PARKING_AREA_ID.
 */
package unnamed

import net.quarotro.android.parking.flows.components.loadparkingarea.navigation.LoadParkingAreaNavigationArgs

public class BuildRouteLambda3(
    public val parkingAreaId: Long
) : (ArgsBinder) -> Unit {
    override fun invoke(builder: ArgsBinder) {
        builder.bindLong(LoadParkingAreaNavigationArgs.PARKING_AREA_ID, parkingAreaId)
    }
}
