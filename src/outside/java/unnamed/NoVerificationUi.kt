/*
 * Shows the screen for the no-verification case and connects it to its view models.
 * NoVerificationRoute gathers the loading flag and the formatted phone and turns view-model calls
 * and navigation into plain callbacks. NoVerificationContent stays stateless and only passes these
 * values to NoCarsEmptyState inside a palette-coloured Scaffold.
 */
package unnamed

import androidx.compose.material3.Scaffold
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import net.quarotro.android.mvvm.multifactorverificationcompose.helpers.CreateNewAccountViewModel
import androidx.navigation.NavController

@Composable
fun NoVerificationContent(
    formattedPhone: String,
    editPhoneNumber: () -> Unit,
    forgotLpn: () -> Unit,
    onSyncProfile: () -> Unit,
    loadingState: Boolean,
) {
    // The Scaffold's padding values are applied first, then an extra 16 dp at the bottom.
    // SpaceBetween has only a single child to place.
    Scaffold(
        containerColor = LocalColorPalette.current.surface1,
        contentColor = LocalColorPalette.current.contentColor,
        content = { paddingValues ->
            Column(
                modifier = Modifier
                    .padding(paddingValues = paddingValues)
                    .padding(bottom = 16.dp),
                verticalArrangement = Arrangement.SpaceBetween
            ) {

                NoCarsEmptyState(
                    loadingState = loadingState,
                    onSyncProfile = onSyncProfile,
                    formattedPhone = formattedPhone,
                    editPhoneNumber = editPhoneNumber,
                    forgotLpn = forgotLpn
                )

            }
        }
    )

}

@Composable
fun NoVerificationRoute(
    noVerificationViewModel: MfvComposeViewModel,
    navController: NavController,
    mediator: CreateNewAccountViewModel
) {

    // Collection follows the lifecycle, and initialValue false means the screen shows as not
    // loading until the mediator's flow first emits.
    val loadingState = mediator.loadingState.collectAsStateWithLifecycle(initialValue = false)
    val formattedPhone = noVerificationViewModel.formattedPhone
    val isLoading = loadingState.value
    // Sync navigates to home and pops the back stack up to and including login_otp, so pressing
    // back does not return to that route.
    NoVerificationContent(
        formattedPhone = formattedPhone,
        editPhoneNumber = { noVerificationViewModel.onEditPhoneNumberButtonClicked() },
        forgotLpn = { noVerificationViewModel.onForgotLPNClicked() },
        onSyncProfile = { navController.navigate("home") { popUpTo("login_otp"
                ) { inclusive = true } } },
        loadingState = isLoading,
    )
}
