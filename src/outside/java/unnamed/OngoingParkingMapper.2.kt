// Piece of unnamed/OngoingParkingMapper.kt (same directory); not compiled.
// WAITS FOR: an allowedPaymentMethods field of OngoingParking2 (it has none). toOngoingParking stands in the file with
// its other arguments under OngoingParking2's names (parkingId, parkingAreaId, parkingAreaNumber, carCountryCode,
// carStateCode, totalPrice, parkingOperatorName, allowedCardNetworks, discounts); this argument goes back after
// popupMessage.
    allowedPaymentMethods = allowedPaymentMethods,
