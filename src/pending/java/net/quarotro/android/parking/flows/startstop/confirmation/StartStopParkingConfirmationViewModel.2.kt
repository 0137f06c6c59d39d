// Piece of StartStopParkingConfirmationViewModel.kt: the view model's note-tracking contract waits
// here. Its supertype (an interface with trackParkingNote(), the set flow's view model calls it
// ParkingNoteTrackingActions) and the note tracker's trackParkingNote() are declared nowhere, and
// no caller shows what the tracker sends. Put ") : <that interface> {" back on the class and the
// method into it when they are written (parkingNoteTracking is main's ParkingNoteTracker2, the
// tracker that holds the analytics recorder and the note feature), then delete this file.
package net.quarotro.android.parking.flows.startstop.confirmation

/*
internal class StartStopParkingConfirmationViewModel(
    ...
) : ParkingNoteTracker {

    override fun trackParkingNote() {
        parkingNoteTracking.trackParkingNote()
    }
}
*/
