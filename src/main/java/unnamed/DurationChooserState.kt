/*
 * Models each state the duration chooser can be in as a sealed set, so a consumer can branch on it
 * exhaustively with when. Error and Loading carry no price breakdown. The four data variants each
 * hold an end time, price block, price breakdown and payment button state, plus the input for one
 * kind of picker: a list of toggles, a policy-bound scroll picker, a time-based scroll picker or a
 * wheel. Each variant also implements interfaces such as ParkingSessionInfo or KnobViewModel, so
 * the same object can be passed directly to code that reads that interface.
 */
package unnamed

import net.quarotro.android.parking.flows.parkbyorder.common.ui.wheel.minmaxchip.ChipState
import kotlin.time.Duration
import kotlinx.collections.immutable.ImmutableList

sealed interface DurationChooserState {
    /**
     * Declared on the interface so callers can read the breakdown without checking the variant; it
     * is null for Error and Loading and may also be null in every data variant.
     */
    val priceBreakDown: PriceBreakdown?

    data object Error : DurationChooserState {
        override val priceBreakDown: PriceBreakdown? = null
    }

    data object Loading : DurationChooserState {
        override val priceBreakDown: PriceBreakdown? = null
    }

    /**
     * Both selectedDuration and ctaButtonEnabled are nullable here, whereas the time-based variant
     * requires a selected duration.
     */
    data class BuyTimeDurationChooserData(
        override val options: ImmutableList<TitledToggle>,
        override val endsTime: Long,
        override val ctaButtonEnabled: Boolean?,
        override val selectedDuration: Long?,
        override val priceBlockState: UiState,
        override val priceBreakDown: PriceBreakdown?,
        override val paymentButtonState: PaymentButtonState,
        override val numberOfOptions: Long,
    ) : DurationChooserState, ParkingSessionInfo {
        /**
         * One selectable option; data holds the buy-time value that the toggle represents.
         * (Its flag is TitledToggle's isEnabled, as the toggle's list row reads it.)
         */
        data class BuyTimeItemData(
            override val title: String,
            override val isEnabled: Boolean,
            val data: SelectedDuration.BuyTime
        ) : TitledToggle
    }

    /**
     * The current choice is held as a kotlin.time.Duration rather than a Long, and policyInfo is
     * the only field not overriding an interface member.
     */
    data class PolicyBasedDurationChooserData(
        override val config: LongIndexApi,
        override val endsTime: Long,
        override val durationSelected: Duration,
        override val priceBreakDown: PriceBreakdown?,
        override val priceBlockState: UiState,
        override val ctaButtonEnabled: Boolean?,
        override val paymentButtonState: PaymentButtonState,
        override val minimumTimeInMinutes: Long,
        override val maximumTimeInMinutes: Long,
        val policyInfo: PolicyInfo,
    ) : DurationChooserState, MapState2, ScrollPickerTrackingData

    /**
     * The selected duration is a non-null Long, kept alongside minimum and maximum bounds in
     * minutes.
     */
    data class TimeBasedDurationChooserData(
        override val config: LongIndexApi,
        override val endsTime: Long,
        override val selectedDuration: Long,
        override val priceBlockState: UiState,
        override val priceBreakDown: PriceBreakdown?,
        override val ctaButtonEnabled: Boolean?,
        override val paymentButtonState: PaymentButtonState,
        override val minimumTimeInMinutes: Long,
        override val maximumTimeInMinutes: Long,
    ) : DurationChooserState, ChargingParkingSession, ScrollPickerTrackingData

    /**
     * parkingAreaId is the only field here that does not override an interface member.
     */
    data class WheelScreenData(
        val parkingAreaId: Long,
        override val timeSelection: TimeSpec.Duration,
        override val isWheelBeingSpun: Boolean,
        override val stepDotsState: KnobOption?,
        override val endTime: Long,
        override val ctaText: String,
        override val ctaState: Boolean?,
        override val paymentButtonState: PaymentButtonState,
        override val priceBreakDown: PriceBreakdown?,
        override val priceBlockState: UiState,
        override val minimumTimeInMinutes: Long,
        override val maximumTimeInMinutes: Long,
        override val timeStepInMinutes: Long,
    ) : DurationChooserState, KnobViewModel, WheelScreenInfo {
        /**
         * In this state the wheel is view-only: it is not editable, shows no min/max chip, and
         * isSelectable rejects every time whatever the bounds and step fields hold.
         */
        override val isEditable: Boolean
            get() = false

        override val minMaxChipState: ChipState?
            get() = null

        override fun isSelectable(time: Long): Boolean = false
        /**
         * Formatting is delegated to timeSelection's remainingDuration for the given time.
         */
        override fun formatTimeSelection(time: Long): TimeComponents = timeSelection.remainingDuration(time)
    }
}
