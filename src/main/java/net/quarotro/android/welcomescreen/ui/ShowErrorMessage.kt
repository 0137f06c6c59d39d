/*
 * Emits a ShowError effect carrying the given text to effectFlow's collectors.
 */
package net.quarotro.android.welcomescreen.ui

internal suspend fun showErrorMessage(
  viewModel: WelcomeScreenViewModel,
  errorMessage: String
) {
  viewModel.effectFlow.emit(WelcomeEvent2.ShowError(errorText = errorMessage))
}
