/*
 * Adapts a seven-argument callback to handler.buildState. The unit argument is received but never
 * forwarded, so buildState is called with the remaining six inputs.
 */
package net.quarotro.android.parking.flows.set.ongoing.viewmodel.handlers

import net.quarotro.android.parking.note.common.ParkingNote
import unnamed.AreaSpecificInfoSheetState
import unnamed.AmountState
import unnamed.CreditsState
import unnamed.OngoingParking

internal class BuildStateFunction(
    private val handler: SetOngoingDetailsHandlerImpl
) {
    operator fun invoke(
        creditsState: CreditsState,
        session: OngoingParking,
        hourlyPriceState: HourlyPriceState,
        noteState: ParkingNote.State?,
        amountState: AmountState,
        unit: Unit,
        area: AreaSpecificInfoSheetState
    ): SetOngoingDetailsViewState {
        // Argument order follows the call's parameters: credits, session, hourly price, note,
        // amount, area.
        return handler.buildState(
            creditsState,
            session,
            hourlyPriceState,
            noteState,
            amountState,
            area
        )
    }
}
