package net.quarotro.android.payments.paymentsettings.navigation

import android.net.Uri
import net.quarotro.android.corporate.navigation.deeplink.CorporateDeepLinkHelper.InternalDeepLink.CorporateNavigationSource
import net.quarotro.android.navigation.NavRoute
import androidx.navigation.NavBackStackEntry
import unnamed.BackStackResultAction
import unnamed.ChromeTabArgs
import unnamed.ChromeTabNavOptions
import unnamed.ChromeTabScreenRoute
import unnamed.CorporatePaymentRoute
import unnamed.CorporateRoutes
import unnamed.CreditBalanceArgs
import unnamed.CreditBalanceNavOptions
import unnamed.CreditBalanceRoute
import unnamed.DeepLinkUris
import unnamed.DiscountNavigation
import unnamed.KeyValueStore2
import androidx.navigation.NavOptionsBuilder
import unnamed.ParkingHistoryRoutes
import unnamed.PaymentDetailsArgs
import unnamed.PaymentDetailsNavOptions
import unnamed.PaymentDetailsRoute
import unnamed.PaymentDeviceArgs
import unnamed.PaymentDeviceDetailsArgs
import unnamed.PaymentDeviceDetailsNavOptions
import unnamed.PaymentDeviceDetailsRoute
import unnamed.PaymentDeviceNavOptions
import unnamed.PaymentDeviceRoute
import unnamed.PaymentDeviceSettingsArgs
import unnamed.PaymentDeviceSettingsNavOptions
import unnamed.PaymentDeviceSettingsRoute
import unnamed.PaymentHistoryArgs
import unnamed.PaymentHistoryDetailsArgs
import unnamed.PaymentHistoryDetailsNavOptions
import unnamed.PaymentHistoryDetailsRoute
import unnamed.PaymentHistoryItemNavOptions
import unnamed.PaymentHistoryItemRoute
import unnamed.PaymentHistoryNavOptions
import unnamed.PaymentMethodSelectorNavOptions
import unnamed.PaymentOptionsNavOptions
import unnamed.PaymentOptionsRoute
import unnamed.PaymentPageNavOptions
import unnamed.PaymentSettingsResult
import unnamed.PaymentSettingsResultKeys
import unnamed.PaymentSettingsRoutes
import unnamed.PaymentsOverviewNavOptions
import unnamed.PaymentsOverviewRoute
import unnamed.ReceiptArgs
import unnamed.ReceiptNavOptions

/**
 * Implements payment settings navigation by delegating to host callbacks, so it has no direct
 * dependency on the nav controller type.
 */
class PaymentSettingsNavigator(
    val navigateTo: (String, (NavOptionsBuilder) -> Unit) -> Unit,
    val popBackStack: () -> Unit,
    val popBackStackTo: (NavRoute, Boolean) -> Unit,
    val popBackStackWithResult: BackStackResultAction,
    val dispatchDeeplink: (Uri) -> Unit,
    val discountNavigation: DiscountNavigation
) : PaymentSettingsNavigation {
    override fun navigateBack() {
        popBackStack()
    }

    override fun getRouteNames(): List<String> = PaymentSettingsRoutes.routeNames

    override fun returnResult(args: Map<String, Any>) {
        popBackStackWithResult.invoke(args)
    }

    override fun navigateToPaymentDetails(paymentAccountId: Long, useRootTracking: Boolean, profileId: String?) {
        val args = PaymentDetailsArgs(paymentAccountId, useRootTracking, profileId)
        navigateTo(PaymentDetailsRoute.createRoute(args), PaymentDetailsNavOptions(0))
    }

    override fun navigateToPaymentHistory(parkingId: Long, from: String) {
        // The 1 is passed through to the history arguments unchanged; receipt navigation passes
        // the same value.
        val args = PaymentHistoryArgs(parkingId, 1, from)
        navigateTo(ParkingHistoryRoutes.history.createRoute(args), PaymentHistoryNavOptions(1))
    }

    override fun navigateToPaymentHistoryDetails(receiptId: Long, profileId: String?) {
        navigateTo(PaymentHistoryDetailsRoute.createRoute(PaymentHistoryDetailsArgs(profileId, receiptId)), PaymentHistoryDetailsNavOptions(0))
    }

    override fun navigateToPaymentHistoryItem(receiptId: Long, profileId: String?) {
        navigateTo(PaymentHistoryItemRoute.createRoute(PaymentHistoryDetailsArgs(profileId, receiptId)), PaymentHistoryItemNavOptions())
    }

    override fun navigateToPaymentMethodSelector() {
        // Tags the corporate method selector route with its navigation source so the destination
        // can tell where it was opened from.
        navigateTo(CorporateRoutes.Builder.withSource(CorporateRoutes.Payment.MethodSelector, CorporateNavigationSource.PAYMENT_METHOD_SELECTOR.value), PaymentMethodSelectorNavOptions(2))
    }

    override fun navigateToPaymentDevice(paymentProfileDeviceId: String) {
        navigateTo(PaymentDeviceRoute.createRoute(PaymentDeviceArgs(paymentProfileDeviceId)), PaymentDeviceNavOptions(1))
    }

    override fun navigateToPaymentDeviceSettings(paymentProfileId: String, paymentDeviceId: String) {
        navigateTo(PaymentDeviceSettingsRoute.createRoute(PaymentDeviceSettingsArgs(paymentProfileId, paymentDeviceId)), PaymentDeviceSettingsNavOptions(0))
    }

    override fun navigateToPaymentDeviceDetails(paymentProfileId: String, paymentDeviceId: String) {
        navigateTo(PaymentDeviceDetailsRoute.createRoute(PaymentDeviceDetailsArgs(paymentProfileId, paymentDeviceId)), PaymentDeviceDetailsNavOptions())
    }

    override fun navigateToCreditBalance(totalCreditBalance: String, currencyIsoCode: String?, actionUri: String?) {
        navigateTo(CreditBalanceRoute.createRoute(CreditBalanceArgs(totalCreditBalance, currencyIsoCode, actionUri)), CreditBalanceNavOptions(1))
    }

    override fun navigateToReceipt(receiptId: Long, from: String) {
        val args = ReceiptArgs(receiptId, 1, from)
        navigateTo(ParkingHistoryRoutes.receipt.createRoute(args), ReceiptNavOptions(2))
    }

    override fun navigateToPaymentsOverview() {
        navigateTo(NavRoute.routeOf(PaymentsOverviewRoute), PaymentsOverviewNavOptions(1))
    }

    override fun navigateToPaymentOptions() {
        navigateTo(NavRoute.routeOf(PaymentOptionsRoute), PaymentOptionsNavOptions(1))
    }

    override fun navigateToDiscountDetails(discountId: Long) {
        discountNavigation.navigateToDiscount(discountId)
    }

    override fun navigateToPaymentPage() {
        // Same corporate route builder as the method selector, tagged with the payment source.
        navigateTo(CorporateRoutes.Builder.withSource(CorporatePaymentRoute, CorporateNavigationSource.PAYMENT.value), PaymentPageNavOptions(0))
    }

    override fun openAccountUri(local: KeyValueStore2, accountUniqueId: String) {
        // Both flags are passed as false for this account link.
        dispatchDeeplink(DeepLinkUris.accountUri(local, accountUniqueId, false, false))
    }

    override fun openUrl(url: String, widgetName: String?) {
        navigateTo(ChromeTabScreenRoute.createRoute(ChromeTabArgs(1, url, widgetName)), ChromeTabNavOptions(0))
    }

    /**
     * Reads the result flags left on the entry's saved state; a missing key counts as false.
     */
    override fun parseSavedState(entry: NavBackStackEntry): PaymentSettingsResult {
        val savedState = entry.savedState
        val hasChangesKey = PaymentSettingsResultKeys.hasChanges
        val skippedRefreshKey = PaymentSettingsResultKeys.skippedRefresh
        val result = PaymentSettingsResult(
            savedState.get<Boolean>(hasChangesKey.key) ?: false,
            savedState.get<Boolean>(skippedRefreshKey.key) ?: false
        )
        // Results are consumed only once
        savedState.remove(hasChangesKey.key)
        // Removing both keys means a second call on the same entry returns false for both flags.
        savedState.remove(skippedRefreshKey.key)
        return result
    }

    override fun showRoute(route: NavRoute) {
        // True is passed as the inclusive flag, false in hideRoute; this is the only difference
        // between the two methods.
        popBackStackTo(route, true)
    }

    override fun hideRoute(route: NavRoute) {
        popBackStackTo(route, false)
    }
}
