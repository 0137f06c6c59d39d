package unnamed

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import net.quarotro.android.mfv.models.MfvInputData
import net.quarotro.android.mfv.ui.MfvNavGraphContent
import net.quarotro.android.mfv.ui.verify.VerifyLPNScreen

/**
 * The MFV graph: the licence-plate check first, then the reset-account screen. The input data is
 * the default of the verify destination's argument, so its view model finds it in the saved state
 * under "ARG_MFV_INPUT_DATA".
 */
@Composable
internal fun MfvNavHostContent(
    navController: NavHostController,
    navigateToLogin: () -> Unit,
    navigateToMap: () -> Unit,
    showToast: () -> Unit,
    navigateToTerms: () -> Unit,
    navigateToDialer: (String) -> Unit,
    inputData: MfvInputData,
) {
    NavHost(navController = navController, startDestination = "mfv_verify") {
        composable(
            route = "mfv_verify",
            arguments = listOf(
                navArgument("ARG_MFV_INPUT_DATA") {
                    type = NavType.ParcelableType(MfvInputData::class.java)
                    defaultValue = inputData
                },
            ),
        ) {
            VerifyLPNScreen(
                // Back from the first screen leaves the flow for login.
                navigateBack = navigateToLogin,
                navigateToResetAccount = { navController.navigate("mfv_reset") },
                // A missing support number opens no dialer.
                navigateToDialer = { phoneNumber -> phoneNumber?.let(navigateToDialer) },
                navigateToMap = navigateToMap,
                showErrorToast = showToast,
            )
        }
        composable(route = "mfv_reset") { entry ->
            MfvNavGraphContent(navController, navigateToTerms)(this, entry)
        }
    }
}
