/*
 * Mirrors a NewParkingActiveRequest as a data class of mostly nullable or defaulted fields, filled
 * field by field through the companion factory. Only sourceAppKey and digitalPayPaymentInfo are
 * var, so callers can set them after construction; every other property is a val.
 */
package com.mitavik.ondemand.api

import io.mitavik.repo.payments.models.digitalpayments.DigitalPayPaymentInfo

/**
 * Only id has no default, so it must always be passed; numeric fields default to 0, and
 * spaceNumber and accessCode default to empty strings rather than null.
 */
data class SessionsActiveRequestWT(
    val id: Int?,
    val internalZoneCode: String? = null,
    val spaceNumber: String = "",
    val pushToken: String? = null,
    val device: String? = null,
    var sourceAppKey: String? = null,
    val vehicleId: Int = 0,
    val vehicleVrn: String? = null,
    val vehicleVrnState: String? = null,
    val durationInMinutes: Int = 0,
    val selectedBillingMethodId: Int = 0,
    val selectedDiscounts: String? = null,
    val startTimeLocal: String? = null,
    val stopTimeLocal: String? = null,
    val vehicleVin: String? = null,
    val lon: String? = null,
    val lat: String? = null,
    val supplierVehicleTypeId: Int = 0,
    val orderId: String? = null,
    val parkingActionType: Int = 0,
    var digitalPayPaymentInfo: DigitalPayPaymentInfo? = null,
    val timeblockId: Int? = null,
    val accessCode: String = "",
) {
    companion object {
        /**
         * Copies fields one by one from the source request, leaving sourceAppKey and vehicleVin at
         * their null defaults. parkingStartTimeLocal and parkingStopTimeLocal map to
         * startTimeLocal and stopTimeLocal. timeBlockId is parsed with toIntOrNull, so "42"
         * becomes 42, while null or a non-numeric value such as "abc" gives null instead of
         * throwing.
         */
        fun from(newParkingActiveRequest: NewParkingActiveRequest): SessionsActiveRequestWT {
            return SessionsActiveRequestWT(
                id = newParkingActiveRequest.id,
                internalZoneCode = newParkingActiveRequest.internalZoneCode,
                spaceNumber = newParkingActiveRequest.spaceNumber,
                pushToken = newParkingActiveRequest.pushToken,
                device = newParkingActiveRequest.device,
                vehicleId = newParkingActiveRequest.vehicleId,
                vehicleVrn = newParkingActiveRequest.vehicleVrn,
                vehicleVrnState = newParkingActiveRequest.vehicleVrnState,
                durationInMinutes = newParkingActiveRequest.durationInMinutes,
                selectedBillingMethodId = newParkingActiveRequest.selectedBillingMethodId,
                selectedDiscounts = newParkingActiveRequest.selectedDiscounts,
                startTimeLocal = newParkingActiveRequest.parkingStartTimeLocal,
                stopTimeLocal = newParkingActiveRequest.parkingStopTimeLocal,
                lon = newParkingActiveRequest.lon,
                lat = newParkingActiveRequest.lat,
                supplierVehicleTypeId = newParkingActiveRequest.supplierVehicleTypeId,
                orderId = newParkingActiveRequest.orderId,
                parkingActionType = newParkingActiveRequest.parkingActionType,
                digitalPayPaymentInfo = newParkingActiveRequest.digitalPayPaymentInfo,
                timeblockId = newParkingActiveRequest.timeBlockId?.toIntOrNull(),
                accessCode = newParkingActiveRequest.accessCode,
            )
        }
    }
}
