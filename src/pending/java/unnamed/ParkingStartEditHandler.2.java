// Piece of unnamed/ParkingStartEditHandler.java; not compiled. This line stood in invoke, before
// the state is read (so any changes it makes are seen by the listener). prepare() is declared
// nowhere; it is likely the view model's note tracking (trackParkingNote, which waits in
// StartStopParkingConfirmationViewModel.2.kt for the note tracker's member). Put it back when that
// member is written, then delete this file.

        startStopParkingConfirmationViewModel.prepare();
