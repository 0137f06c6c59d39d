/*
 * Maps network parking results into payment results: a success carries its parking converted to
 * SetParking, and error parameters become taxable-parking parameters.
 */
package unnamed

import net.quarotro.android.parking.flows.common.network.models.Parking

/**
 * isFirstParking is true only when totalParkings is exactly 1; for example, 0 or 2 gives false.
 */
fun Parking.toParkingInfo(): SetParking = SetParking(
    parkingUserId = parkingUserId,
    parkingId = parkingId,
    anprUserId = anprUserId,
    parkingAreaCountryCode = parkingAreaCountryCode,
    startDate = startDate,
    endDate = endDate,
    price = price,
    currency = currency,
    parkingType = parkingType,
    isFirstParking = totalParkings == 1,
)

/**
 * Each response subtype maps to its matching PaymentResult; an Error with null params yields null
 * parameters.
 */
internal fun ParkingResponse.toUiState(): PaymentResult = when (this) {
    is ParkingResponse.LocalParker -> PaymentResult.LocalParker(PackageEntryMapper.toPackageEntry(this))
    is ParkingResponse.Success -> PaymentResult.Success(parking.toParkingInfo(), warningTimeAdjusted)
    is ParkingResponse.Error -> PaymentResult.Error(code, message, params?.let { TaxableParkingParams(changeProductPackageId = it.changeProductPackageId, startOfTaxableTime = it.startOfTaxableTime, endOfTaxableTime = it.endOfTaxableTime, previousParkingEndDate = it.previousParkingEndDate, preventMinutes = it.preventMinutes) })
    is ParkingResponse.AuthNeeded -> PaymentResult.AuthNeeded(url, paymentProcessRef)
}
