package unnamed

import net.quarotro.android.parking.flows.components.allowedduration.chip.MinMaxWarning

/**
 * Holds the UI state for the wheel parking screen.
 *
 * @property areaId The ID of the currently selected parking area.
 * @property showLoading Whether a loading indicator is shown.
 * @property areaName The name of the currently selected parking area.
 * @property areaNumber The area number.
 * @property isCharging Indicates whether the selected area is a charging area.
 * @property timeSelection The parking time currently chosen by the user.
 * @property isWheelBeingSpun Indicates whether the user is currently adjusting the time selection wheel.
 * @property minMaxState The min/max warning state for the currently selected time.
 * @property bottomSection The state of the bottom summary and action button section.
 * @property timeAdjustedState The end time adjustment state.
 */
public data class WheelParkingState(
    val areaId: Long,
    val showLoading: Boolean,
    val areaName: String,
    val areaNumber: String,
    val isCharging: Boolean,
    val timeSelection: TimeSpec,
    val isWheelBeingSpun: Boolean,
    val minMaxState: MinMaxWarning,
    val bottomSection: BottomSectionState,
    val timeAdjustedState: EndTimeAdjustment
)
