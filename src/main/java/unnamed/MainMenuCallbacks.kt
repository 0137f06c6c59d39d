/*
 * Implements the main menu actions by forwarding each entry to one injected collaborator:
 * navigator, a feature navigation object or a callback. The class holds no state beyond its
 * constructor values. Each method makes a single call, except openCameraPark and openPermits,
 * which first read a flag or a condition to choose arguments or a destination.
 */
package unnamed

import android.net.Uri
import androidx.navigation.NavHostController
import net.quarotro.android.camerapark.redesigned.navigation.CameraParkFrom
import net.quarotro.android.camerapark.redesigned.navigation.showCameraPark
import net.quarotro.android.corporate.navigation.deeplink.CorporateDeepLinkHelper
import net.quarotro.android.subscriptions.navigation.SubscriptionsNavigation
import net.quarotro.android.vehicle.management.navigation.VehicleManagementNavigation

class MainMenuCallbacks(
    val navigator: NavHostController,
    val featureFlags: ManualAnprState,
    val corporateNavigator: RecordStore,
    val supportHelper: AccountSelectorFlowImpl,
    val sessionManager: InboxNavigation,
    val eventDispatcher: VehicleManagementNavigation,
    val subscriptionsNavigation: SubscriptionsNavigation,
    val loadingController: BooleanListener,
    val permissionChecker: ConditionCheck,
    val url: String,
    val analytics: ReservationsNavigation,
    val accountSwitcher: ChatbotFlow,
    val onUriOpened: (Uri) -> Unit
) : MainMenuActions {

    override fun openVehicles() {
        // The vehicles list is reached through eventDispatcher, not navigator.
        eventDispatcher.navigateToStart(ParkingFlowKey.Menu)
    }

    override fun openMyParkings() {
        navigator.navigate(ActivityRoute.renderDefault())
    }

    override fun openAiChatbot() {
        accountSwitcher.refresh()
    }

    override fun openCameraPark() {
        // The car selector is enabled only when the OffstreetAnprRedesignEnabled flag is set in
        // featureFlags.configBehavior.
        val isCarSelectorEnabled =
            featureFlags.configBehavior.hasFlag(BaseFeatureFlag.OffstreetAnprRedesignEnabled)
        navigator.showCameraPark(
            CameraParkFrom.MainMenu,
            isCarSelectorEnabled,
        )
    }

    override fun openNotificationSettings() {
        supportHelper.startFlow()
    }

    override fun openPayment() {
        navigator.navigateToPaymentSettings()
    }

    override fun openAccount() {
        // This entry does not navigate; it only reports false to loadingController.
        loadingController.onChanged(false)
    }

    override fun openSubscriptions() {
        // Subscriptions are reached through selectPaymentDevice with the fixed source "Menu".
        subscriptionsNavigation.selectPaymentDevice("Menu")
    }

    override fun openBusiness() {
        val navigationSource =
            CorporateDeepLinkHelper.InternalDeepLink.CorporateNavigationSource.MENU
        corporateNavigator.navigateToCorporateFlow(navigationSource.value)
    }

    override fun openPermits() {
        // When permissionChecker is satisfied, permits open at url outside the app through
        // navigator's context. Otherwise the in-app permits route is shown.
        if (permissionChecker.isSatisfied()) {
            DeepLinks.openUrl(
                navigator.context,
                url
            )
        } else {
            navigator.navigate(
                PermitsNavRoute.renderDefault(),
            )
        }
    }

    override fun navigateTo(uri: Uri) {
        // Handling of arbitrary URIs is left to the onUriOpened callback supplied by whoever
        // builds this object.
        onUriOpened(uri)
    }

    override fun openInboxCompose() {
        sessionManager.navigateToInbox()
    }

    override fun openReservations() {
        analytics.navigateToRouteDetails()
    }
}
