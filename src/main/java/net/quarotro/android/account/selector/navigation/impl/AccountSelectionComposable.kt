/*
 * Builds the content of the account selection destination. It reads the result key from the back
 * stack entry and forwards each of the screen's four callbacks to a member of the given callbacks
 * object.
 */
package net.quarotro.android.account.selector.navigation.impl

import androidx.compose.runtime.Composable
import net.quarotro.android.account.selector.AccountSelectionScreen
import androidx.compose.animation.AnimatedContentScope
import androidx.navigation.NavBackStackEntry
import unnamed.AccountSelectorCallbacks
import unnamed.requireStringFromEntry

internal fun accountSelectionComposable(
    navigation: AccountSelectorCallbacks
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { backStackEntry ->
    val resultKey = AccountSelectionNavArgs.resultKeyArg.requireStringFromEntry(backStackEntry)
    AccountSelectionScreen(
        onAccountSelected = { navigation.showMessage(resultKey, it) },
        navigateChangeMoP = navigation::selectAccount,
        navigateAddPersonalMoP = navigation::removeAccount,
        navigateAddBusinessAccount = navigation::dismiss,
    )
}
