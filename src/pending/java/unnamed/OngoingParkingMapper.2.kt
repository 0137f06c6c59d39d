// Piece of unnamed/OngoingParkingMapper.kt (same directory); not compiled.
// WAITS FOR: toOngoingParking's named arguments to match OngoingParking2's constructor (it names id, areaId,
// areaNumber, countryCode, stateCode, price, operatorName, allowedCardTypes, allowedPaymentMethods; OngoingParking2
// has parkingId, parkingAreaId, parkingAreaNumber, carCountryCode, carStateCode, totalPrice, parkingOperatorName,
// allowedCardNetworks, discounts and no allowedPaymentMethods). Moved here in session 9 wave 20 (summary), when the
// file took toSessionInfo (first commit's OngoingParkingMapper.2.kt) for the parking summary navigation.
package unnamed

/**
 * Throws IllegalArgumentException when orderParkingId or orderId is null; missing country, state
 * and operator become empty strings, missing currency becomes "USD".
 */
fun OngoingParking.toOngoingParking(): OngoingParking2 = OngoingParking2(
    id = id,
    orderParkingId = orderParkingId
        ?: throw IllegalArgumentException("Support only OngoingParking with orderParkingId"),
    orderId = orderId
        ?: throw IllegalArgumentException("Support only OngoingParking with orderId"),
    parkingUserId = parkingUserId,
    areaId = areaId,
    areaNumber = areaNumber,
    signageAreaCode = signageAreaCode,
    parkingType = parkingType,
    countryCode = carCountryCode ?: "",
    stateCode = carStateCode ?: "",
    carLicensePlate = carLicensePlate,
    startTime = startTime,
    endTime = endTime,
    currency = currency ?: "USD",
    price = price,
    transactionFee = transactionFee,
    isExtendable = isExtendable,
    isStoppable = isStoppable,
    parkingSpotNumber = parkingSpotNumber,
    parkingAreaTariffCalculatorModule = parkingAreaTariffCalculatorModule,
    operatorName = operatorName ?: "",
    areaCountryCode = areaCountryCode,
    allowedCardTypes = allowedCardTypes,
    pmZoneGroupId = pmZoneGroupId,
    showPopUpMessage = showPopUpMessage,
    popupMessage = popupMessage,
    allowedPaymentMethods = allowedPaymentMethods,
    totalCostInclVatAfterDiscounts = totalCostInclVatAfterDiscounts,
    doorCode = doorCode,
    qrCode = qrCode,
    lastPaymentProfileDevice = lastPaymentProfileDevice,
)
