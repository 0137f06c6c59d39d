package net.quarotro.android.parking.flows.set.update.updatepage.viewmodel

import net.quarotro.android.parking.flows.components.allowedduration.chip.MinMaxWarning
import unnamed.PriceUiState
import unnamed.TimeSpec

/**
 * The set update page's state: the parking's area, the min/max warning, whether the end time
 * differs from the parking's, whether the wheel is being turned, the area kind (EVC or not), the
 * price and the selected time.
 */
data class UpdateParkingState(
    val areaId: Long,
    val areaNumber: Long,
    val minMaxWarning: MinMaxWarning,
    val endTimeChanged: Boolean,
    val isWheelTouched: Boolean,
    val isEvc: Boolean,
    val isNotEvc: Boolean,
    val priceState: PriceUiState,
    val showTransactionFeeBeforeStart: Boolean,
    val timeSelection: TimeSpec,
)
