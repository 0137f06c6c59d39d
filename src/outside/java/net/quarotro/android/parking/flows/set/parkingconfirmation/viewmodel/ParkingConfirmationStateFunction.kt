/*
 * Wraps the view model's createState in a callable object, so an instance can be called like a
 * function to combine the twelve inputs of the parking confirmation screen into one
 * ParkingConfirmationUiState.
 */
package net.quarotro.android.parking.flows.set.parkingconfirmation.viewmodel

import net.quarotro.android.epclient.web.data.Account
import unnamed.AreaSpecificInfoSheetState
import unnamed.BrazeCardState
import unnamed.CreditsState
import unnamed.HamburgMessageState
import unnamed.ParkingSpot
import unnamed.PriceStateData
import unnamed.SimultaneousParkingsState
import unnamed.SingleEvent
import unnamed.TimeSpec
import unnamed.Vehicle2

internal class ParkingConfirmationStateFunction(private val viewModel: ParkingConfirmationViewModel) {
    /**
     * The nullable vehicle, account, event, spot and simultaneous-parkings values are passed
     * through unchanged, so createState decides how null is handled.
     */
    operator fun invoke(
        timeSpec: TimeSpec,
        vehicle: Vehicle2?,
        account: Account?,
        singleEvent: SingleEvent?,
        pricing: PriceStateData,
        credits: CreditsState,
        hamburgMessage: HamburgMessageState,
        parkingSpot: ParkingSpot?,
        brazeCard: BrazeCardState,
        simultaneousParkings: SimultaneousParkingsState?,
        areaSpecificInfo: AreaSpecificInfoSheetState,
        note: String,
    ): ParkingConfirmationUiState {
        // Arguments are forwarded by position in their declared order, so any reordering of
        // createState's parameters must be mirrored here.
        return viewModel.createState(
            timeSpec,
            vehicle,
            account,
            singleEvent,
            pricing,
            credits,
            hamburgMessage,
            parkingSpot,
            brazeCard,
            simultaneousParkings,
            areaSpecificInfo,
            note
        )
    }
}
