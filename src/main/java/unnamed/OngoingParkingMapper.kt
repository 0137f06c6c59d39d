/*
 * Maps an OngoingParking to two models: a short stopped-parking summary and an OngoingParking2
 * that copies most fields and fills defaults for missing optional values.
 */
package unnamed

import net.quarotro.android.ongoingparkingrepo.models.OngoingParkingAreaType

/**
 * isCharging is true only for the EVC area type; every other type maps to false.
 */
fun OngoingParking.toSessionInfo(): StoppedParkingSummary {
    // Only the parking ids and the charging flag are carried over; all other fields are dropped.
    return StoppedParkingSummary(
        parkingId = this.parkingId,
        parkingUserId = this.parkingUserId,
        orderParkingId = this.orderParkingId,
        isCharging = this.areaType == OngoingParkingAreaType.EVC
    )
}

/**
 * Throws IllegalArgumentException when orderParkingId or orderId is null, so callers may only pass
 * parkings that have both. Null country code, state code and operator name become empty strings,
 * and a null currency becomes "USD". areaId, areaNumber, operatorName and allowedCardTypes go to
 * renamed fields; the other fields pass through unchanged.
 */
fun OngoingParking.toOngoingParking(): OngoingParking2 = OngoingParking2(
    parkingId = parkingId,
    orderParkingId = orderParkingId
        ?: throw IllegalArgumentException("Support only OngoingParking with orderParkingId"),
    orderId = orderId
        ?: throw IllegalArgumentException("Support only OngoingParking with orderId"),
    parkingUserId = parkingUserId,
    parkingAreaId = areaId,
    parkingAreaNumber = areaNumber,
    signageAreaCode = signageAreaCode,
    parkingType = parkingType,
    carCountryCode = carCountryCode ?: "",
    carStateCode = carStateCode ?: "",
    carLicensePlate = carLicensePlate,
    startTime = startTime,
    endTime = endTime,
    currency = currency ?: "USD",
    totalPrice = totalPrice,
    transactionFee = transactionFee,
    isExtendable = isExtendable,
    isStoppable = isStoppable,
    parkingSpotNumber = parkingSpotNumber,
    parkingAreaTariffCalculatorModule = parkingAreaTariffCalculatorModule,
    parkingOperatorName = operatorName ?: "",
    areaCountryCode = areaCountryCode,
    allowedCardNetworks = allowedCardTypes,
    pmZoneGroupId = pmZoneGroupId,
    showPopUpMessage = showPopUpMessage,
    popupMessage = popupMessage,
    discounts = discounts,
    totalCostInclVatAfterDiscounts = totalCostInclVatAfterDiscounts,
    doorCode = doorCode,
    qrCode = qrCode,
    lastPaymentProfileDevice = lastPaymentProfileDevice,
)
