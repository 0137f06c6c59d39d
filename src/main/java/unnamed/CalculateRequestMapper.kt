/*
 * Maps a buy-time purchase request onto the network calculate request. Every field is copied one
 * to one, except that tariffUnit and paymentMethodType are turned into strings.
 */
package unnamed

import net.quarotro.android.parkbyorderrepo.start.calculate.network.CalculateRequestBuyTime

fun ParkingPurchaseRequest.BuyTime.toCalculateRequest() = CalculateRequestBuyTime(
    parkingUserId = parkingUserId,
    parkingAreaId = parkingAreaId,
    tariffAmount = tariffAmount,
    tariffUnit = tariffUnit.toString(),
    startDate = startDate,
    carCountryCode = carCountryCode,
    carStateCode = carStateCode,
    carLicenseNumber = carLicenseNumber,
    vehicleType = vehicleType,
    engineType = engineType,
    paymentMethodType = paymentMethodType.name,
    expirySms = expirySms,
    reminderSms = reminderSms,
    confirmationSms = confirmationSms,
    parkingSpotNumber = parkingSpotNumber,
    discountCodes = discountCodes
)
