package unnamed

import android.net.Uri
import net.quarotro.android.camerapark.redesigned.navigation.CameraParkFrom
import net.quarotro.android.corporate.navigation.deeplink.CorporateDeepLinkHelper
import net.quarotro.android.subscriptions.navigation.SubscriptionsNavigation

/**
 * Maps each main menu action to a navigator, helper or callback it was given.
 */
class MainMenuCallbacks(
    val navigator: AppNavController,
    val featureFlags: FeatureFlagSource,
    val corporateNavigator: RecordStore,
    val supportHelper: ActionListener,
    val sessionManager: SessionManager,
    val eventDispatcher: VehicleManagementNavigation2,
    val subscriptionsNavigation: SubscriptionsNavigation,
    val loadingController: BooleanListener,
    val permissionChecker: ConditionCheck,
    val url: String,
    val analytics: RouteStateProvider,
    val accountSwitcher: ChatbotFlow,
    val onUriOpened: (Uri) -> Unit
) : MainMenuActions {

    override fun openHome() {
        // Home is reached through eventDispatcher, not navigator.
        eventDispatcher.navigate(MenuEntryPoints.Home.route)
    }

    override fun openParkingMap() {
        navigator.navigate(TextProvider2.renderDefault(ActivityRoute))
    }

    override fun openSettings() {
        accountSwitcher.start()
    }

    override fun openCameraPark() {
        // This cast throws ClassCastException if featureFlags is any other FeatureFlagSource.
        val isCarSelectorEnabled =
            (featureFlags as DefaultFeatureFlagSource).flags.isEnabled(FeatureFlags.CarSelection.key)
        navigator.showCameraPark(
            CameraParkFrom.MainMenu,
            isCarSelectorEnabled,
        )
    }

    override fun openHelp() {
        supportHelper.onAction()
    }

    override fun openParkingHistory() {
        navigator.showParkingHistory()
    }

    override fun hideLoading() {
        loadingController.onValueChanged(false)
    }

    override fun openSubscriptions() {
        // "Menu" is sent as the source identifier for subscriptions navigation.
        subscriptionsNavigation.selectPaymentDevice("Menu")
    }

    override fun openCorporate() {
        val navigationSource =
            CorporateDeepLinkHelper.InternalDeepLink.CorporateNavigationSource.MENU
        // Only the enum's string value is passed on.
        corporateNavigator.open(navigationSource.value)
    }

    override fun openCorporateAccount() {
        // When the check passes the configured url opens externally; otherwise the permits route
        // is shown.
        if (permissionChecker.isSatisfied()) {
            DeepLinkNavigator.openUrl(
                navigator.context,
                url
            )
        } else {
            navigator.navigate(
                TextProvider2.renderDefault(
                    PermitsNavRoute
                ),
            )
        }
    }

    override fun openUri(uri: Uri) {
        // The uri goes straight to the callback, with no handling here.
        onUriOpened(uri)
    }

    override fun logout() {
        sessionManager.signOut()
    }

    override fun switchAccount() {
        analytics.requestAccountSwitch()
    }
}
