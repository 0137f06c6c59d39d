/*
 * Queues a request to open the note screen from the parking summary as a one-shot SingleEvent in
 * the view model's UI state flow.
 */
package net.quarotro.android.summary.ui.navigation

import kotlinx.coroutines.flow.update
import net.quarotro.android.summary.ui.ActivityParkingSummaryViewModel
import unnamed.SingleEvent

public class ParkingNavigationRequester(
  private val viewModel: ActivityParkingSummaryViewModel,
) : (Long, String) -> Unit {
  override fun invoke(parkingId: Long, note: String) {
    // update applies the copy atomically and keeps all other fields, and the user ID is read from
    // the view model at call time.
    viewModel.uiStateFlow.update { state ->
      state.copy(
        navigateTo = SingleEvent(
          ActivityParkingSummaryViewModel.NavigationEvent.NavigateToParkingNote(
            parkingUserId = viewModel.parkingUserId,
            parkingId = parkingId,
            expenseNote = note,
          )
        )
      )
    }
  }
}
