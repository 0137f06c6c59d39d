package net.quarotro.android.parking.flows.common.confirmation

import net.quarotro.android.ongoingparkingrepo.models.OngoingParkingAreaType
import net.quarotro.android.ongoingparkingrepo.models.OngoingParkingType
import unnamed.OngoingParking

internal fun isSimultaneousLimitReached(
    allOngoingParkings: List<OngoingParking>,
    userId: Long?,
    limit: Long?,
): Boolean {
    var ongoingParkingsInternalCount = 0
    // Iterating over all available ongoing parkings and calculating
    // how many there are for current user
    allOngoingParkings.forEach { parking ->
        // Making sure we are counting only time parkings
        if (when (parking.parkingType) {
                OngoingParkingType.NORMAL_TIME,
                OngoingParkingType.EXT_TIME,
                OngoingParkingType.PERSONNEL_TIME,
                OngoingParkingType.RESIDENTIAL_TIME,
                OngoingParkingType.START_STOP,
                OngoingParkingType.START_DURATION_STOP,
                OngoingParkingType.BUY_TIME -> true
                else -> parking.areaCountryCode == "NL"
            }
        ) {
            // Avoiding all stopped parkings
            if (!parking.markedAsStoppedByUser &&
                // Skipping the EVC limitation
                parking.areaType != OngoingParkingAreaType.EVC &&

                parking.parkingUserId == (userId ?: return@forEach)
            ) {
                ongoingParkingsInternalCount++
            }
        }
    }
    // Without a given limit, 2 is used
    return ongoingParkingsInternalCount >= (limit
        ?: 2)
}
