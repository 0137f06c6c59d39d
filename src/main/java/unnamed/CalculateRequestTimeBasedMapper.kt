/*
 * Converts the domain time-based parking purchase request into the network calculate request. It
 * copies each field across unchanged, except the two enum fields.
 */
package unnamed

import net.quarotro.android.parkbyorderrepo.start.calculate.network.CalculateRequestTimeBased

fun ParkingPurchaseRequest.TimeBased.toNetworkRequest(): CalculateRequestTimeBased {
    // tariffUnit and paymentMethodType go out as their enum constant names, so renaming a constant
    // changes the string the server receives.
    return CalculateRequestTimeBased(
        parkingUserId = this.parkingUserId,
        parkingAreaId = this.parkingAreaId,
        tariffAmount = this.tariffAmount,
        tariffUnit = this.tariffUnit.name,
        startDate = this.startDate,
        carCountryCode = this.carCountryCode,
        carLicenseNumber = this.carLicenseNumber,
        carStateCode = this.carStateCode,
        vehicleType = this.vehicleType,
        engineType = this.engineType,
        paymentMethodType = this.paymentMethodType.name,
        expirySms = this.expirySms,
        reminderSms = this.reminderSms,
        confirmationSms = this.confirmationSms,
        parkingSpotNumber = this.parkingSpotNumber,
        discountCodes = this.discountCodes
    )
}
