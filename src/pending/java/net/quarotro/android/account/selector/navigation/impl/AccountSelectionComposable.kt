package net.quarotro.android.account.selector.navigation.impl

import androidx.compose.runtime.Composable
import net.quarotro.android.account.selector.AccountSelectionScreen
import net.quarotro.android.account.selector.navigation.AccountSelectionFlowNavigation
import androidx.compose.animation.AnimatedContentScope
import androidx.navigation.NavBackStackEntry
import unnamed.requireStringFromEntry

/**
 * The returned lambda reads resultKey from the back stack entry on each composition and throws
 * through requireStringFromEntry if it is absent.
 */
internal fun accountSelectionComposable(
    navigation: AccountSelectionFlowNavigation
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { backStackEntry ->
    val resultKey = requireStringFromEntry(AccountSelectionNavArgs.resultKeyArg, backStackEntry)
    AccountSelectionScreen(
        onAccountSelected = { navigation.accountSelectionFlowAction(resultKey, it) },
        navigateToPrivateChangeMop = navigation::navigateToChangeMoP,
        navigateToAddPrivateMop = navigation::navigateToAddPrivateMoP,
        navigateToAddBusinessAccount = navigation::navigateToAddBusinessAccount,
        null,
    )
}
