/*
 * Carries the wheel screen's values in one data class that serves as both its state and its input.
 * It always reports itself as expanded and answers time-limit questions from timeSelection.
 */
package unnamed

import net.quarotro.android.parking.flows.parkbyorder.common.ui.wheel.minmaxchip.ChipState

data class WheelScreenData(
    override val parkingAreaId: Long,
    override val parkingAreaNumber: String,
    override val timeSelection: TimeSpec.Duration,
    override val isWheelBeingSpun: Boolean,
    override val endTime: Long,
    override val chipState: ChipState?,
    override val ctaText: String,
    override val ctaState: Boolean?,
    override val stepDotsState: KnobOption?,
    override val timeAdjustedState: PermitTimeAdjustmentStatus
) : WheelScreenState, WheelScreenInput {

    override val isExpanded: Boolean
        get() = true

    /**
     * Returns true only when remainingDuration for the selected time equals TimeLimit.Reached.
     * getSelectableTimeSpec returns that same value unchanged.
     */
    override fun isTimeLimitReached(selectedTime: Long): Boolean {
        return timeSelection.remainingDuration(selectedTime) == TimeLimit.Reached
    }

    override fun getSelectableTimeSpec(selectedTime: Long): TimeLimit {
        return timeSelection.remainingDuration(selectedTime)
    }
}
