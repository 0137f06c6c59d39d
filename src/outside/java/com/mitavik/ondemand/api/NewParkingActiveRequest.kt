/*
 * Holds the mutable state of a parking request built up step by step: zone, space, vehicle,
 * duration, payment, session and timing fields. Most members are plain properties. The session id
 * setter raises the isHasParkingSession flag that getId checks. The duration setter refreshes the
 * time block quantity and, when a zone is already set, the time block id looked up through
 * OnDemandRepository. Both time block getters work out their values from zone and
 * durationInMinutes on every read, so the stored id field matches the getter only when zone was
 * set before durationInMinutes.
 */
package com.mitavik.ondemand.api

import android.text.TextUtils
import io.mitavik.api.shared.models.PriceDetail
import io.mitavik.api.shared.models.vehicle.Vehicle
import io.mitavik.api.shared.models.zone.Zone
import io.mitavik.api.utils.DurationOptionsSelection
import io.mitavik.repo.payments.models.billing.CardInfo
import io.mitavik.repo.payments.models.digitalpayments.DigitalPayPaymentInfo
import serialization.JsonFieldName

@Suppress("PropertyName", "LongParameterList")
open class NewParkingActiveRequest {
    var internalZoneCode: String? = null
    var parkingActionType: Int = 1
    var spaceNumber: String = ""
    var zone: Zone? = null
    var vehicleId: Int = 0
    var vehicleVrn: String? = null
    /**
     * Any assignment, null included, sets isHasParkingSession to true, and only a direct write to
     * that flag clears it again.
     */
    var parkingSessionId: Int? = null
        set(value) {
            // Setting a session id marks the request as belonging to an existing session
            isHasParkingSession = true
            field = value
        }
    var vehicleVrnState: String? = null
    @Transient
    var internalVehicleRecord: Vehicle? = null
    @Transient
    var priceDetail: PriceDetail? = null
    var isHasParkingSession: Boolean = false
    var isSpaceValidation: Boolean = false
    var digitalPayPaymentInfo: DigitalPayPaymentInfo? = null
    var durationOptionsSelection: DurationOptionsSelection? = null
    var durationInMinutes: Int = 0
        set(value) {
            // Keep the time block fields in step with the new duration
            timeBlockQuantity = value.toString()
            // For example, setting 90 stores "90" as the quantity and, with a zone present,
            // hasTimeBlockId(zone, 90) as the id. With zone null, the stored id keeps its earlier
            // value.
            if (zone != null) {
                timeBlockId = OnDemandRepository.hasTimeBlockId(zone!!, value)
            }
            field = value
        }
    var device: String? = null
    var pushToken: String? = null
    var timeBlockId: String? = null
        get() = if (zone != null) {
            if (TextUtils.isEmpty(OnDemandRepository.hasTimeBlockId(zone!!, durationInMinutes))) {
                null
            } else {
                OnDemandRepository.hasTimeBlockId(zone!!, durationInMinutes)
            }
        } else {
            null
        }
        set(value) {
            field = value
        }
    var timeBlockUnit: String = "Minutes"
    var timeBlockQuantity: String? = null
        get() = durationInMinutes.toString()
        set(value) {
            field = value
        }
    var selectedBillingMethodId: Int = 0
    @Transient
    var internalPaymentRecord: CardInfo? = null
    var selectedDiscounts: String? = null
    var lon: String? = null
    var lat: String? = null
    var supplierVehicleTypeId: Int = 0
    var orderId: String? = null
    var parkingActionId: Int = 0
    var meterIntegrationLevel: String? = null
    var isEdited: Boolean = false
    var parkingStartTimeLocal: String? = null
    var parkingStopTimeLocal: String? = null
    var parkingStartTimeUtc: String? = null
    var parkingStopTimeUtc: String? = null
    @JsonFieldName("accessCode")
    var accessCode: String = ""
    var isStartStop: Boolean = false

    fun hasDurationSelected(): Boolean {
        // Zero means no duration chosen, and any other value, negative included, counts as
        // selected.
        return durationInMinutes != 0
    }

    fun setDuration(durationMinutes: Int) {
        durationInMinutes = durationMinutes
    }

    private fun hasPaymentSelected(): Boolean {
        return selectedBillingMethodId != 0
    }

    private fun hasVehicleSelected(): Boolean {
        return vehicleId != 0
    }

    fun readyForPricing(): Boolean {
        // Only vehicle and billing method ids are checked here, and each must be nonzero. Zone and
        // duration play no part.
        return hasVehicleSelected() && hasPaymentSelected()
    }

    fun getId(): Int? {
        // If the flag was set true directly without a session id, this returns null.
        return if (isHasParkingSession) {
            parkingSessionId
        } else {
            null
        }
    }

    override fun toString(): String {
        // The text is labelled "ParkingActiveRequest" and leaves out timeBlockId, timeBlockUnit
        // and timeBlockQuantity. Nested objects appear through their own toString.
        return "ParkingActiveRequest{internalZoneCode='" + internalZoneCode + "', parkingActionType=" +
            parkingActionType + ", spaceNumber='" + spaceNumber + "', zone=" + zone + ", vehicleId=" + vehicleId +
            ", vehicleVrn='" + vehicleVrn + "', parkingSessionId=" + parkingSessionId + ", vehicleVrnState='" +
            vehicleVrnState + "', internalVehicleRecord=" + internalVehicleRecord + ", priceDetail=" + priceDetail +
            ", hasParkingSession=" + isHasParkingSession + ", isSpaceValidation=" + isSpaceValidation +
            ", digitalPayPaymentInfo=" + digitalPayPaymentInfo + ", durationOptionsSelection=" +
            durationOptionsSelection + ", durationInMinutes=" + durationInMinutes + ", device='" + device +
            "', pushToken='" + pushToken + "', selectedBillingMethodId=" + selectedBillingMethodId +
            ", internalPaymentRecord=" + internalPaymentRecord + ", selectedDiscounts='" + selectedDiscounts +
            "', lon='" + lon + "', lat='" + lat + "', supplierVehicleTypeId=" + supplierVehicleTypeId +
            ", orderId='" + orderId + "', parkingActionId=" + parkingActionId + ", meterIntegrationLevel='" +
            meterIntegrationLevel + "', isEdited=" + isEdited + ", parkingStartTimeLocal='" +
            parkingStartTimeLocal + "', parkingStopTimeLocal='" + parkingStopTimeLocal +
            "', parkingStartTimeUtc='" + parkingStartTimeUtc + "', parkingStopTimeUtc='" + parkingStopTimeUtc +
            "', accessCode='" + accessCode + "', isStartStop=" + isStartStop + "}"
    }
}
