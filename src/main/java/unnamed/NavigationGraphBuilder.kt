/*
 * Registers four account destinations on a NavGraphBuilder when invoked: the accounts pager,
 * business details, personal details editing and open-source licences. Each route comes from the
 * controller's navigationState; its contentDescription is passed as the route string and its
 * children as the route's arguments. Only the first two destinations receive the constructor
 * callbacks, under parameter names that differ from the fields here. The last two take only the
 * controller.
 */
package unnamed

import androidx.navigation.NavGraphBuilder
import androidx.compose.runtime.currentComposer
import androidx.navigation.compose.composable
import net.quarotro.android.accountpage.container.AddEditPersonalDetailsComposable
import net.quarotro.android.accountpage.container.AccountPageNavComposable
import net.quarotro.android.accountpage.container.BusinessDetailsDestinationContent
import net.quarotro.android.accountpage.container.OssLicensesComposable
import net.quarotro.android.navigation.NavRouteImpl

/**
 * Registers the account page destinations on the navigation graph.
 */
class NavigationGraphBuilder(
    val navController: BooleanListener,
    val onAccountChanged: (Long) -> Unit,
    val onPaymentSelected: (Long) -> Unit,
    val onDeleteAccount: (Long) -> Unit,
    val onEditAccount: (Long, Any) -> Unit,
    val onAccountContent: (ResultKey, ResultKey, Long, String?, Long, PaymentDeviceAvailability) -> Unit,
    val closePage: () -> Unit,
    val onAddPayment: () -> Unit,
) : Function1<NavGraphBuilder, Unit> {

    override fun invoke(graphBuilder: NavGraphBuilder) {
        // The cast throws ClassCastException if the listener is not an AddEditEmailController, and
        // all four destinations depend on it.
        val provider = navController as AddEditEmailController
        val accountPageRoute: NavRouteImpl = provider.navigationState.accountsPager
        // Callbacks are not matched by name. onAddPayment goes to onBack, onDeleteAccount to
        // onEditAccount, onEditAccount to onEmailResult, onAccountChanged to onAddEmail,
        // onAccountContent to onDeeplink and closePage to onLogout. Check each pairing before
        // renaming.
        graphBuilder.composable(accountPageRoute.contentDescription, accountPageRoute.children) { entry ->
            AccountPageNavComposable(
                entry = entry,
                navigator = provider,
                onBack = onAddPayment,
                onOpenAccount = onPaymentSelected,
                onEditAccount = onDeleteAccount,
                onEmailResult = onEditAccount,
                onAddEmail = onAccountChanged,
                onDeeplink = onAccountContent,
                onLogout = closePage,
            )
        }

        val businessDetailsRoute: NavRouteImpl = provider.navigationState.businessDetailsScreen
        // A new content object is built each time this lambda runs. It is then invoked with the
        // animated content scope and the back stack entry.
        graphBuilder.composable(businessDetailsRoute.contentDescription, businessDetailsRoute.children) { entry ->
            BusinessDetailsDestinationContent(
                navigator = provider,
                onEditAction = onAccountChanged,
                onSubmitAction = onDeleteAccount,
                onSaveDetails = onEditAccount,
                contentSlot = onAccountContent,
            ).invoke(this, entry)
        }

        val personalDetailsRoute: NavRouteImpl = provider.navigationState.editPersonalAccountDetails
        // Called directly with the current composer and 0 as its change flags.
        graphBuilder.composable(personalDetailsRoute.contentDescription, personalDetailsRoute.children) { entry ->
            AddEditPersonalDetailsComposable(provider).invoke(this, entry, currentComposer, 0)
        }

        val ossLicensesRoute: NavRouteImpl = provider.navigationState.ossLicenses
        // Same pattern as the personal details destination: only the controller is passed in.
        graphBuilder.composable(ossLicensesRoute.contentDescription, ossLicensesRoute.children) { entry ->
            OssLicensesComposable(provider).invoke(this, entry, currentComposer, 0)
        }
    }
}
