/*
 * Reads the car registration and account id from a navigation back-stack entry and shows the
 * terms-and-conditions screen with them. The screen's close action goes to the navigator's page
 * dismissal, and activation success goes to the navigator's activated destination.
 */
package net.quarotro.android.camerapark.termsandconditions.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import net.quarotro.android.camerapark.termsandconditions.TermsAndConditionsScreen
import androidx.compose.animation.AnimatedContentScope
import unnamed.Keys2
import androidx.navigation.NavBackStackEntry
import unnamed.TermsAndConditionsNavigator
import unnamed.getLongFromEntry
import unnamed.requireStringFromEntry

class TermsAndConditionsComposable(
    val navigator: TermsAndConditionsNavigator,
) {

    @Suppress("ModifierMissing")
    @Composable
    fun AnimatedContentScope.TermsAndConditions(
        backStackEntry: NavBackStackEntry,
    ) {
        // The registration is read with the require variant, while the account id uses a separate
        // long getter.
        val carReg = Keys2.carRegKey.requireStringFromEntry(backStackEntry)
        val accountId = Keys2.accountIdKey.getLongFromEntry(backStackEntry)

        // Keyed on the navigator, so recomposition hands the screen the same function references
        // until the navigator changes.
        val onCancel = remember(navigator) { navigator::dismissPage }
        val onConfirm = remember(navigator) { navigator::navigateToActivated }

        TermsAndConditionsScreen(
            onActivationSuccess = onConfirm,
            onCloseClickedNavigate = onCancel,
            regNum = carReg,
            parkingUserId = accountId,
        )
    }
}
