// Piece of StartStopParkingConfirmationViewModel.kt and StartStopParkingConfirmationState.kt.
// (1) The account list item waits here: AccountStateResolver (unnamed) needs PaymentDeviceViewMapper
// (payments/paymentdeviceview/mapper, ~75 errors: PaymentDeviceView, RallyIconRef, PaymentMethodIcon
// ... declared nowhere) and its item type, LoadState4, is declared nowhere (AccountUiState, the same
// three cases, is what MopAccountListItem reads). Put the parameter, the createState argument and the
// state's field back when the resolver compiles.
// (2) The view model's note-tracking contract waits
// here. Its supertype (an interface with trackParkingNote(), the set flow's view model calls it
// ParkingNoteTrackingActions) and the note tracker's trackParkingNote() are declared nowhere, and
// no caller shows what the tracker sends. Put ") : <that interface> {" back on the class and the
// method into it when they are written (parkingNoteTracking is main's ParkingNoteTracker2, the
// tracker that holds the analytics recorder and the note feature), then delete this file.
package net.quarotro.android.parking.flows.startstop.confirmation

/*
internal class StartStopParkingConfirmationViewModel(
    ...
    private val accountListItemHandler: AccountStateResolver,   // after preselectionHandler
    ...
) : ParkingNoteTracker {

    fun createState(...): StartStopParkingConfirmationState {
        ...
            accountListItemState = accountListItemHandler.resolveAccountState(account?.parkingUserId),   // after displayNoteFlag
        ...
    }

    override fun trackParkingNote() {
        parkingNoteTracking.trackParkingNote()
    }
}

internal data class StartStopParkingConfirmationState(
    ...
    val accountListItemState: LoadState4,   // after displayNoteFlag
    ...
)
*/
