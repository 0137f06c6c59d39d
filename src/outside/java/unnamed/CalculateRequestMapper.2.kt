/*
 * Maps a calculation input onto the policy-based network request, copying most fields one-to-one.
 */
package unnamed

import net.quarotro.android.parkbyorderrepo.start.calculate.network.CalculateRequestPolicyBased

/**
 * offstreetSupplier is always sent as null. durationType and paymentMethodType are sent as their
 * name values, and the latter goes into paymentMethodOrCardId. Every other field is passed through
 * unchanged, with the same name on both sides.
 */
fun CalculateRequestInput.toCalculateRequest(): CalculateRequestPolicyBased =
    CalculateRequestPolicyBased(
        offstreetSupplier = null,
        policyId = this.policyId,
        amount = this.amount,
        durationType = this.durationType.name,
        startDate = this.startDate,
        parkingUserId = this.parkingUserId,
        parkingAreaId = this.parkingAreaId,
        carCountryCode = this.carCountryCode,
        carState = this.carState,
        carLicNr = this.carLicNr,
        carType = this.carType,
        engineTypeCode = this.engineTypeCode,
        prepaymentType = this.prepaymentType,
        paymentMethodOrCardId = this.paymentMethodType.name,
        smsNotificationTypeExpired = this.smsNotificationTypeExpired,
        smsNotificationTypeReminder = this.smsNotificationTypeReminder,
        smsNotificationTypeConfirmation = this.smsNotificationTypeConfirmation,
        optionalParkingSpotNumber = this.optionalParkingSpotNumber,
        discountCode = this.discountCode,
        parkingMode = this.parkingMode,
        parkingStartDate = this.parkingStartDate,
        offstreetParkingStartDate = this.offstreetParkingStartDate,
    )
