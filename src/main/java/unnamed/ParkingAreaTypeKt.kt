/*
 * Flags an ongoing parking whose area type is the EVC type.
 */
package unnamed

import net.quarotro.android.ongoingparkingrepo.models.OngoingParkingAreaType

val OngoingParking.isEvc: Boolean
    get() = this.areaType == OngoingParkingAreaType.EVC
