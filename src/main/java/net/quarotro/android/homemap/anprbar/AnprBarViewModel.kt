package net.quarotro.android.homemap.anprbar

import android.app.Application
import net.quarotro.android.ongoingparkingrepo.models.OngoingParkingAreaType
import net.quarotro.android.ongoingparkingrepo.models.OngoingParkingType
import unnamed.ApplicationViewModel
import unnamed.OngoingParking

class AnprBarViewModel(
    application: Application,

) : ApplicationViewModel(application) {

    companion object {
        // First ANPR time parking that is not in an EV charging area, or null if there is none.
        @JvmStatic
        fun findFirstAnprTimeNotEvc(ongoingParkingList: List<OngoingParking>): OngoingParking? {
            // Scans in list order, so when several parkings match, the earliest in the list wins;
            // an empty list gives null.
            for (ongoing in ongoingParkingList) {
                // Both conditions must hold: EVC time parkings are skipped even though their type
                // is ANPR_TIME.
                if (ongoing.parkingType == OngoingParkingType.ANPR_TIME && ongoing.areaType != OngoingParkingAreaType.EVC) {
                     return ongoing
                }
            }
            return null
        }
    }
}
