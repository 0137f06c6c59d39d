/*
 * Marks the screen as loading, then hands each value from the email lookup flow to
 * EmailExistsCollector.
 */
package net.quarotro.android.welcomescreen.ui

import kotlinx.coroutines.flow.update

internal suspend fun checkEmailExists(
  viewModel: WelcomeScreenViewModel,
  email: String
) {
  viewModel.viewStateStream.update { it.copy(isLoading = true) }
  val emailExists = viewModel.existsRepo.existsV2(email)
  emailExists.collect(EmailExistsCollector(viewModel, email))
}
