/*
 * Converts a ParkingAreaSurroundingMapFeature into an NpalParkingListItem, using empty strings for
 * a missing name or operator.
 */
package unnamed

import net.quarotro.android.mapcommoncomponents.viewmodel.features.geometry.ParkingAreaSurroundingMapFeature
import net.quarotro.android.parkingarearepo.ParkingAreaType

object ParkingAreaMapper2 {

    /**
     * A non-positive hourly price becomes null. Distance is 0 for a fixed tariff; otherwise it is
     * parkingTariff times 1000, truncated to Int, so 1.2345 gives 1234.
     */
    fun ParkingAreaSurroundingMapFeature.toParkingArea(
        fixedTariff: Boolean = false,
        parkingTariff: Double = 0.0
    ): NpalParkingListItem = NpalParkingListItem(
        pricePerHour = tariffPricePerHour?.takeIf { it > 0 },
        id = id,
        areaNumber = areaNo,
        areaName = areaName.orEmpty(),
        areaType = ParkingAreaType.fromName(areaType?.name),
        operatorName = parkingOperatorName.orEmpty(),
        popupMessage = popUpMessage,
        geometry = originalGeometry?.geometry,
        isFlatRateParkingArea = fixedTariff,
        distance = if (fixedTariff) 0 else (parkingTariff * 1_000).toInt(),
        currency = tariffCurrency,
    )
}
