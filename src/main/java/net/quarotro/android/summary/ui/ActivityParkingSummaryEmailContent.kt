/*
 * Shows the add-email screen for the parking summary, giving it the summary's email-receipt state
 * and sending the close, submit and validation callbacks to view model methods.
 */
package net.quarotro.android.summary.ui

import androidx.compose.runtime.Composable
import net.quarotro.android.summary.ui.screen.email.AddEmailScreen
import androidx.compose.animation.AnimatedVisibilityScope

public class ActivityParkingSummaryEmailContent(
  private val state: ActivityParkingSummaryViewModel.UiState,
  private val viewModel: ActivityParkingSummaryViewModel,
) {
  public @Composable operator fun invoke(animatedVisibilityScope: AnimatedVisibilityScope) {
    // The state is the snapshot given at construction, so showing a newer email-receipt state
    // needs a new instance.
    AddEmailScreen(
      state = state.emailReceiptState,
      onCloseClick = viewModel::resetEmailReceiptState,
      onSubmit = viewModel::onUpdateEmailClick,
      onValidateEmail = viewModel::onSelect,
      // The summary's view model has no tracker for the add-email page's events in the tree.
      trackScreenSeen = {},
      trackSendReceiptTapped = {},
    )
  }
}
