/*
 * Holds a zone's parking details: whether parking is allowed and why not, time blocks, duration
 * choices, maximum times, promotions and payment options.
 */
package com.mitavik.ondemand.api.refactor

import io.mitavik.api.shared.models.payments.PaymentOptionsResponse
import io.mitavik.api.shared.models.zone.DurationSelection
import io.mitavik.api.shared.models.zone.ParkingTimeInfo
import io.mitavik.api.shared.models.zone.PromotionCode
import io.mitavik.api.shared.models.zone.TimeBlock

import java.util.ArrayList

/**
 * Every property defaults to false or null, so an instance can be built with no arguments.
 */
data class ParkInfoWT(
    var isStartDuration : Boolean = false,
    val isParkingAllowed : Boolean = false,
    val isGroupParkingZone : Boolean = false,
    val parkingNotAllowedReason: String? = null,
    val timeBlocks: ArrayList<TimeBlock>? = null,
    var durationSelections: DurationSelection? = null,
    var maxParkingTime : ParkingTimeInfo? = null,
    var maxStopTimeLocal : String? = null,
    val promotion : ArrayList<PromotionCode>? = null,
    val paymentOptions: PaymentOptionsResponse? = null
) {
    /**
     * String values for an access code option: not accepted, optional or required.
     */
    companion object {
        const val ACCESS_CODE_OPTION_NOT_ACCEPTED = "NotAccepted"
        const val ACCESS_CODE_OPTION_OPTIONAL = "Optional"
        const val ACCESS_CODE_OPTION_REQUIRED = "Required"
    }
}
