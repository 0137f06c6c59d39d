/*
 * Builds the account page destination by turning the navigator's member functions into remembered
 * lambdas and passing them, with the caller's own callbacks, into AccountPageContainer. Each
 * remember is keyed on navigator, so the references stay the same across recompositions and are
 * rebuilt only when a different navigator instance arrives. The tab the page opens on comes from a
 * boolean read from the back-stack entry.
 */
package net.quarotro.android.accountpage.container

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import net.quarotro.android.addeditemail.navigation.AddEditEmailResult
import unnamed.BusinessPageRoutes
import unnamed.AddEditEmailController
import androidx.navigation.NavBackStackEntry
import androidx.compose.animation.AnimatedContentScope
import unnamed.requireBoolean
import unnamed.PaymentDeviceAvailability
import unnamed.ResultKey

@Composable
fun AnimatedContentScope.AccountPageNavComposable(
    entry: NavBackStackEntry,
    navigator: AddEditEmailController,
    onBack: () -> Unit,
    onOpenAccount: (Long) -> Unit,
    onEditAccount: (Long) -> Unit,
    onEmailResult: (Long, Any) -> Unit,
    onAddEmail: (Long) -> Unit,
    onDeeplink: (ResultKey, ResultKey, Long, String?, Long, PaymentDeviceAvailability) -> Unit,
    onLogout: () -> Unit,
) {
    // The local names do not match the navigator members they point at, so trace behavior by the
    // member reference on the right of each pair.
    val dismissWithAlert: () -> Boolean =
        remember(navigator) { navigator::isEmailEditable }
    val navigateToDeeplink: (Uri) -> Unit =
        remember(navigator) { navigator::navigateToUri }
    val navigateToBusinessInfo: (Long) -> Unit =
        remember(navigator) { navigator::verifyEmail }
    val navigateToEmailList: (Long) -> Unit =
        remember(navigator) { navigator::deleteEmail }
    val navigateToEditAccount: (Long) -> Unit =
        remember(navigator) { navigator::setDefaultEmail }
    val navigateToOss: () -> Unit =
        remember(navigator) { navigator::goBack }
    val emailListNavResult: () -> AddEditEmailResult? =
        remember(navigator) { navigator::result }
    // Read from the entry through requireBoolean with the SELECT_BUSINESS_PAGE route key, and
    // passed on as startOnBusinessTab.
    val hasNavigatedShallow =
        BusinessPageRoutes.SELECT_BUSINESS_PAGE.requireBoolean(entry)
    // Hands the navigator along with the value to the caller's callback.
    val onEmailListNavResult: (Long) -> Unit =
        remember(onEmailResult, navigator) { { accountId -> onEmailResult(accountId, navigator) } }
    // Arguments are positional, so their order must match AccountPageContainer's parameters;
    // several share the type (Long) -> Unit, and swapping two of them would still compile but wire
    // the wrong action.
    AccountPageContainer(
        onBack,
        navigateToBusinessInfo,
        onOpenAccount,
        onEditAccount,
        onEmailListNavResult,
        navigateToEmailList,
        onAddEmail,
        onDeeplink,
        emailListNavResult,
        dismissWithAlert,
        navigateToDeeplink,
        navigateToEditAccount,
        navigateToOss,
        onLogout,
        startOnBusinessTab = hasNavigatedShallow,
    )
}
