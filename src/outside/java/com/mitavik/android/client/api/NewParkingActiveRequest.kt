/*
 * Gathers the state for starting, pricing or editing a parking session: zone and space, vehicle,
 * billing method, duration, times and payment info. Zero in vehicleId, selectedBillingMethodId and
 * durationInMinutes means nothing is chosen yet, and readyForPricing checks the first two.
 * Assigning durationInMinutes also rewrites the time block fields. Their getters derive values
 * from zone and durationInMinutes through MitaVikRepo, so timeBlockId reads null while zone is
 * unset. Cached vehicle, card and price records are marked @Transient and stay out of what Gson
 * serializes.
 */
package com.mitavik.android.client.api

import android.text.TextUtils
import com.google.gson.annotations.SerializedName
import com.mitavik.android.client.api.repo.MitaVikRepo
import com.mitavik.android.client.model.DurationOptionsSelection
import io.mitavik.payments.billing.CardInfo
import io.mitavik.payments.cps.DigitalPayPaymentInfo

/**
 * Used primarily to start parking via space number, get pricing, and edit parking sessions.
 */
class NewParkingActiveRequest {
    var internalZoneCode: String? = null
    var parkingActionType = 1
    var spaceNumber: String? = null
    var zone: Zone? = null

    /**
     * Zero is the "no vehicle chosen" marker that hasVehicleSelected tests against.
     */
    var vehicleId = 0

    /**
     * Annotated so that Gson doesn't use reflection on this so that we can use it as an internal cached reference.
     */
    @Transient
    var internalVehicleRecord: Vehicle? = null
    var vehicleVrn: String? = null

    /**
     * Either a start or an edit parking session API call ID.
     */
    var parkingSessionId: Int? = null
        set(parkingSessionId) {
            // Any assignment, including null, marks the request as having a session. The private
            // setter on the flag means it is never cleared afterwards.
            isHasParkingSession = true
            field = parkingSessionId
        }
    var isHasParkingSession = false
        private set

    var vehicleVrnState: String? = null

    /**
     * Yields parkingSessionId only once that property has been assigned; before that it is null.
     */
    val id: Int?
        get() = if (isHasParkingSession) {
            parkingSessionId
        } else null

    var isSpaceValidation = false

    /**
     * The price is kept on the request for local use but is left out of Gson output.
     */
    @Transient
    var priceDetail: PriceDetail? = null

    var lon: String? = null
    var lat: String? = null

    var meterIntegrationLevel: String? = null

    var digitalPayPaymentInfo: DigitalPayPaymentInfo? = null

    var durationOptionsSelection: DurationOptionsSelection? = null

    var isEdited = false

    var parkingStartTimeLocal: String? = null
    var parkingStopTimeLocal: String? = null
    var parkingStartTimeUtc: String? = null
    var parkingStopTimeUtc: String? = null

    var device: String? = null
    var pushToken: String? = null
    /**
     * Zero means no billing method; hasPaymentSelected checks against it.
     */
    var selectedBillingMethodId = 0

    @Transient
    var internalPaymentRecord: CardInfo? = null
    var timeBlockId: String? = null
        get() {
            // The value is recomputed on every read from the current zone and durationInMinutes,
            // so it follows later changes to either. With zone null the result is null.
            var tempTimeBlockId: String? = null
            val zone = this.zone
            if (zone != null) {
                // hasTimeBlockId is called twice with the same arguments. An empty or null result
                // is turned into null rather than returned as-is.
                if (!TextUtils.isEmpty(MitaVikRepo.Companion.hasTimeBlockId(zone, durationInMinutes))) {
                    tempTimeBlockId = MitaVikRepo.Companion.hasTimeBlockId(zone, durationInMinutes)
                }
            }
            return tempTimeBlockId
        }
        set
    /**
     * The default unit of "Minutes" matches durationInMinutes, which timeBlockQuantity reports.
     */
    var timeBlockUnit = "Minutes"

    /**
     * Fixes the JSON key as "accessCode" regardless of the Kotlin property name.
     */
    @SerializedName("accessCode")
    var accessCode: String? = null
    private var isStartStop = false
    var selectedDiscounts: String? = null
    var durationInMinutes = 0
        set(value) {
            // For example, assigning 90 stores "90" here. When a zone is set, it then asks
            // MitaVikRepo for the block matching 90 minutes, and only afterwards stores the field.
            timeBlockQuantity = value.toString()
            val zone = this.zone
            if (zone != null) {
                timeBlockId = MitaVikRepo.Companion.hasTimeBlockId(zone, value)
            }
            field = value
        }

    var parkingActionId = 0

    var orderId: String? = null

    var supplierVehicleTypeId = 0
    var timeBlockQuantity: String? = null
        /**
         * Always derived from the selected duration in minutes.
         */
        get() = "" + durationInMinutes
        set

    /**
     * A zero duration counts as no selection.
     */
    fun hasDurationSelected(): Boolean {
        return durationInMinutes != 0
    }

    private fun hasVehicleSelected(): Boolean {
        return vehicleId != 0
    }

    private fun hasPaymentSelected(): Boolean {
        return selectedBillingMethodId != 0
    }

    /**
     * @return whether the user can request pricing with this request.
     */
    fun readyForPricing(): Boolean {
        // The duration is not required here; only a vehicle and a billing method must be nonzero.
        return hasVehicleSelected() && hasPaymentSelected()
    }

    fun setDuration(durationInMinutes: Int) {
        this.durationInMinutes = durationInMinutes
    }

    fun setStartStop(isStartStop: Boolean) {
        this.isStartStop = isStartStop
    }

    /**
     * The output includes the transient cached records and the session flag. It leaves out
     * timeBlockId, timeBlockUnit and timeBlockQuantity.
     */
    override fun toString(): String {
        return "ParkingActiveRequest{" +
                "internalZoneCode='" + internalZoneCode + '\'' +
                ", parkingActionType=" + parkingActionType +
                ", spaceNumber='" + spaceNumber + '\'' +
                ", zone=" + zone +
                ", vehicleId=" + vehicleId +
                ", vehicleVrn='" + vehicleVrn + '\'' +
                ", parkingSessionId=" + parkingSessionId +
                ", vehicleVrnState='" + vehicleVrnState + '\'' +
                ", internalVehicleRecord=" + internalVehicleRecord +
                ", priceDetail=" + priceDetail +
                ", hasParkingSession=" + isHasParkingSession +
                ", isSpaceValidation=" + isSpaceValidation +
                ", digitalPayPaymentInfo=" + digitalPayPaymentInfo +
                ", durationOptionsSelection=" + durationOptionsSelection +
                ", durationInMinutes=" + durationInMinutes +
                ", device='" + device + '\'' +
                ", pushToken='" + pushToken + '\'' +
                ", selectedBillingMethodId=" + selectedBillingMethodId +
                ", internalPaymentRecord=" + internalPaymentRecord +
                ", selectedDiscounts='" + selectedDiscounts + '\'' +
                ", lon='" + lon + '\'' +
                ", lat='" + lat + '\'' +
                ", supplierVehicleTypeId=" + supplierVehicleTypeId +
                ", orderId='" + orderId + '\'' +
                ", parkingActionId=" + parkingActionId +
                ", meterIntegrationLevel='" + meterIntegrationLevel + '\'' +
                ", isEdited=" + isEdited +
                ", parkingStartTimeLocal='" + parkingStartTimeLocal + '\'' +
                ", parkingStopTimeLocal='" + parkingStopTimeLocal + '\'' +
                ", parkingStartTimeUtc='" + parkingStartTimeUtc + '\'' +
                ", parkingStopTimeUtc='" + parkingStopTimeUtc + '\'' +
                ", accessCode='" + accessCode + '\'' +
                ", isStartStop=" + isStartStop +
                '}'
    }
}
