/*
 * Carries out a parking summary navigation event. A note request becomes a call to the note
 * navigator with the user, parking and note, and None does nothing.
 */
package net.quarotro.android.summary.ui.navigation

import net.quarotro.android.parking.note.ui.common.navigation.NoteNavigationHandler
import net.quarotro.android.summary.ui.ActivityParkingSummaryViewModel

public class ParkingNavigateToHandler(
  private val navigator: NoteNavigationHandler,
) {
  public suspend operator fun invoke(navigateTo: ActivityParkingSummaryViewModel.NavigationEvent) {
    when (navigateTo) {
      is ActivityParkingSummaryViewModel.NavigationEvent.NavigateToParkingNote -> {
        // This flow-type string is the same identifier the note result registrations use for their
        // handlers.
        navigator.navigateByFlowType(
          navigateTo.parkingUserId,
          navigateTo.parkingId,
          navigateTo.expenseNote,
          "note_from_parking_summary",
        )
      }

      is ActivityParkingSummaryViewModel.NavigationEvent.None -> {
        // No-op
      }
    }
  }
}
