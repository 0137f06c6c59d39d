/*
 * Queues a request to open the note screen from the charging summary as a one-shot SingleEvent in
 * the view model's state flow.
 */
package net.quarotro.android.summary.ui.navigation

import kotlinx.coroutines.flow.update
import net.quarotro.android.summary.ui.ActivityChargingSummaryViewModel
import unnamed.SingleEvent

public class ChargingNavigationRequester(
  private val viewModel: ActivityChargingSummaryViewModel,
) : (Long, String) -> Unit {
  override fun invoke(parkingId: Long, note: String) {
    // update applies the copy atomically and keeps all other fields, and the user ID is read from
    // the view model at call time.
    viewModel.stateFlow.update { state ->
      state.copy(
        navigateTo = SingleEvent(
          ActivityChargingSummaryViewModel.NavigateTo.NavigateToParkingNote(
            parkingUserId = viewModel.parkingUserId,
            parkingId = parkingId,
            expenseNote = note,
          )
        )
      )
    }
  }
}
