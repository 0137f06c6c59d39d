/*
 * Defines the fields of a new on-demand session request, implemented identically by two data
 * classes, StartDuration and StartStop, so code holding the interface tells them apart only by
 * class.
 */
package com.mitavik.ondemand.api.refactor.models

import io.mitavik.repo.payments.models.digitalpayments.DigitalPayPaymentInfo

interface OnDemandNewSession {
    /**
     * Both implementations default this to an empty string and place it last, so positional calls
     * can omit it.
     */
    var accessCode: String
    var internalZoneCode: String?
    var spaceNumber: String
    var vehicleId: Int
    var vehicleVrn: String?
    var vehicleVrnState: String?
    val durationInMinutes: Int
    var selectedBillingMethodId: Int
    var selectedDiscounts: String?
    var digitalPayPaymentInfo: DigitalPayPaymentInfo?

    data class StartDuration(
        override var internalZoneCode: String?,
        override var spaceNumber: String,
        override var vehicleId: Int,
        override var vehicleVrn: String?,
        override var vehicleVrnState: String?,
        override var durationInMinutes: Int,
        override var selectedBillingMethodId: Int = 0,
        override var selectedDiscounts: String? = null,
        override var digitalPayPaymentInfo: DigitalPayPaymentInfo?,
        override var accessCode: String = ""
    ) : OnDemandNewSession

    /**
     * Data-class equality also compares the class, so a StartStop never equals a StartDuration
     * with the same values.
     */
    data class StartStop(
        override var internalZoneCode: String?,
        override var spaceNumber: String,
        override var vehicleId: Int,
        override var vehicleVrn: String?,
        override var vehicleVrnState: String?,
        override var durationInMinutes: Int,
        override var selectedBillingMethodId: Int = 0,
        override var selectedDiscounts: String? = null,
        override var digitalPayPaymentInfo: DigitalPayPaymentInfo?,
        override var accessCode: String = ""
    ) : OnDemandNewSession
}
