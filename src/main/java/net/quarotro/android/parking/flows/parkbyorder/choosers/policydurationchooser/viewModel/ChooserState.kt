/*
 * Models what a duration chooser can show: a filled duration state or an empty one.
 */
package net.quarotro.android.parking.flows.parkbyorder.choosers.policydurationchooser.viewModel

import kotlin.time.Duration
import unnamed.EndTimeAdjustment
import unnamed.LongIndexApi
import unnamed.ParkingSessionInfo3
import unnamed.PaymentState2
import unnamed.ScrollPickerTrackingData

sealed interface ChooserState {
    /**
     * Holds the selected and maximum durations, area label, minute limits, button state and a
     * price and end time that may be null; it doubles as session info and picker tracking data.
     */
    data class DurationState(
        override val durationMax: Duration,
        override val durationSelected: Duration,
        override val parkingAreaNumber: String,
        override val formattedPrice: String?,
        override val ctaButtonState: PaymentState2,
        override val config: LongIndexApi,
        override val minimumTimeInMinutes: Long,
        override val maximumTimeInMinutes: Long,
        override val timeAdjustedState: EndTimeAdjustment,
        override val endTime: Long?,
    ) : ChooserState, ParkingSessionInfo3, ScrollPickerTrackingData

    /**
     * Exposed when no parking area has been chosen.
     */
    object EmptyState: ChooserState
}
