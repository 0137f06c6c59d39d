/*
 * Wraps the MFV navigation content in the app theme, gives it its own navigation controller and
 * passes every navigation callback through unchanged.
 */
package net.quarotro.android.mfv.ui

import androidx.compose.runtime.Composable
import net.quarotro.android.mfv.models.MfvInputData
import unnamed.ComposeFlavorTheme
import unnamed.MfvNavHostContent
import androidx.navigation.compose.rememberNavController

@Composable
fun MFVComposeNavHost(
    inputData: MfvInputData,
    navigateToLogin: () -> Unit,
    navigateToMap: () -> Unit,
    navigateToDialer: (String) -> Unit,
    navigateToTerms: () -> Unit,
    showToast: () -> Unit
) {
    // rememberNavController keeps the same controller across recompositions, so the back stack
    // survives redraws of this function.
    val navController = rememberNavController()
    
    ComposeFlavorTheme {
        MfvNavHostContent(
            navController = navController,
            navigateToLogin = navigateToLogin,
            navigateToMap = navigateToMap,
            showToast = showToast,
            navigateToTerms = navigateToTerms,
            navigateToDialer = navigateToDialer,
            inputData = inputData,
        )
    }
}
