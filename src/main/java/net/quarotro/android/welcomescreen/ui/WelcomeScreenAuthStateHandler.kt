/*
 * Forwards Google auth state changes to the view model as WelcomeEvent actions; LaunchedEffect
 * keyed on state reruns for each new state and ignores all but Loading and Authorized.
 */
package net.quarotro.android.welcomescreen.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

@Composable
fun WelcomeScreenAuthStateHandler(
    viewModel: WelcomeScreenViewModel,
    state: GoogleAuthManager.AuthState
) {
    LaunchedEffect(state) {
        when(state) {
            is GoogleAuthManager.AuthState.Loading -> {
                viewModel.submitAction(WelcomeEvent.GoogleAuthenticated(""))
            }
            is GoogleAuthManager.AuthState.Authorized -> {
                // A null code is sent as an empty string.
                val authCode = state.authCode ?: ""
                viewModel.submitAction(WelcomeEvent.GoogleAuthorized(authCode))
            }
            else -> {}
        }
    }
}
