/*
 * Turns minute-based parking limits into milliseconds and builds ParkingArea values, either from a
 * block run on a builder seeded with zero ids or by copying fields from a Parking record.
 */
package net.quarotro.android.parkingarea.models

import kotlin.time.DurationUnit
import kotlin.time.toDuration
import net.quarotro.android.parking.flows.common.network.models.Parking

/**
 * Null when no maximum is set; otherwise, for example, 90 minutes gives 90 × 60,000 = 5,400,000
 * ms.
 */
val ParkingArea.maxDurationMillis: Long?
    get() = maxAllowedParkingTimeInMinutes?.toDuration(DurationUnit.MINUTES)?.inWholeMilliseconds

val ParkingArea.minDurationMillis: Long?
    get() = minAllowedParkingTimeInMinutes?.toDuration(DurationUnit.MINUTES)?.inWholeMilliseconds

/**
 * A builder whose required ids start at 0 instead of -1, filled by [block] and built.
 */
fun ParkingArea.Companion.defaultZero(block: ParkingArea.ParkingAreaBuilder.() -> Unit): ParkingArea =
    ParkingArea.ParkingAreaBuilder().apply {
        // The zeros are set before block runs, so any id the block assigns replaces them.
        areaId = 0L
        areaNumber = 0L
        operatorId = 0L
    }.apply(block).build()

fun Parking.toParkingArea() = ParkingArea.defaultZero {
    areaId = this@toParkingArea.areaId
    areaNumber = this@toParkingArea.areaNumber
    areaName = this@toParkingArea.areaName
    countryCode = this@toParkingArea.parkingAreaCountryCode
    operatorId = -1
    operatorName = this@toParkingArea.operatorName
    stickerInWindowType = this@toParkingArea.stickerInWindowType
    parkingOperatorStickerType = this@toParkingArea.parkingOperatorStickerType
    // A Parking holds a single parkingType, so it is wrapped in a one-element list.
    parkingTypes = listOf(this@toParkingArea.parkingType)
    isMultiChoice = false
    areaType = this@toParkingArea.parkingAreaType
    showPopUpMessage = this@toParkingArea.parkingAreaShowPopUpMessage
    // orEmpty keeps a null message from reaching the builder.
    popUpMessage = this@toParkingArea.parkingAreaPopUpMessage.orEmpty()
}
