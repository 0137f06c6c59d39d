package net.quarotro.android.payments.paymentsettings.navigation

import android.net.Uri
import androidx.navigation.NavBackStackEntry
import net.quarotro.android.navigation.NavRoute
import unnamed.ChromeTabArguments
import unnamed.ChromeTabScreenRoute
import unnamed.DeepLinks
import unnamed.DiscountsController
import unnamed.InvoicesListRoute
import unnamed.NavArguments
import unnamed.KeyValueStore2
import unnamed.PaymentMethodChangeResult
import unnamed.PaymentMethodRoutes
import unnamed.PaymentSettingsArguments
import unnamed.PaymentSettingsResultKeys
import unnamed.PromotionsOverviewRoute
import unnamed.AddPromotionsRoute
import unnamed.BillingAccountIdArgument
import unnamed.BusinessPaymentSettingsScreenRoute
import unnamed.BusinessPaymentSettingsSingleMopRoute
import unnamed.NavigationSourceSavedState
import unnamed.ParkingUserArgs
import unnamed.PaymentCorporateTopUpRoute
import unnamed.PaymentCreditsOverviewRoute
import unnamed.RouteBuilderAction4
import unnamed.PaymentProfileKeys
import unnamed.RemovePaymentCardBottomSheetRoute
import unnamed.EditWalletRoute
import unnamed.RemoveWalletRoute
import androidx.navigation.NavOptionsBuilder
import net.quarotro.android.account.selector.navigation.impl.InternalDeepLinks
import net.quarotro.android.corporate.navigation.deeplink.CorporateDeepLinkHelper.InternalDeepLink.CorporateNavigationSource

/**
 * Implements payment settings navigation by delegating to host callbacks, so it has no direct
 * dependency on the nav controller type.
 */
class PaymentSettingsNavigator(
    val navigateTo: (String, (NavOptionsBuilder) -> Unit) -> Unit,
    val popBackStack: () -> Unit,
    val popBackStackTo: (NavRoute, Boolean) -> Unit,
    val popBackStackWithResult: (Map<String, Any>) -> Unit,
    val dispatchDeeplink: (Uri) -> Unit,
    val discountNavigation: DiscountsController
) : PaymentSettingsNavigation {
    override fun getRouteNames(): List<String> = DeepLinks.paymentDeepLinks

    override fun navigateBack() {
        popBackStack()
    }

    override fun returnResult(args: Map<String, Any>) {
        popBackStackWithResult.invoke(args)
    }

    override fun navigateToDiscountDetails(discountId: Long) {
        discountNavigation.removeDiscount(discountId)
    }

    override fun showRoute(route: NavRoute) {
        // True is passed as the inclusive flag, false in hideRoute; this is the only difference
        // between the two methods.
        popBackStackTo(route, true)
    }

    override fun hideRoute(route: NavRoute) {
        popBackStackTo(route, false)
    }

    override fun openAccountUri(local: KeyValueStore2, accountUniqueId: String) {
        // Both flags are passed as false for this account link.
        dispatchDeeplink(DeepLinks.registerUri(local, accountUniqueId, false, false))
    }

    /**
     * Reads the result flags left on the entry's saved state; a missing key counts as false.
     */
    override fun parseSavedState(entry: NavBackStackEntry): PaymentMethodChangeResult {
        val savedState = entry.savedStateHandle
        val hasChangesKey = PaymentSettingsResultKeys.hasChanges
        val skippedRefreshKey = PaymentSettingsResultKeys.skippedRefresh
        val result = PaymentMethodChangeResult(
            savedState.get<Boolean>(hasChangesKey.key) ?: false,
            savedState.get<Boolean>(skippedRefreshKey.key) ?: false
        )
        // Results are consumed only once
        savedState.remove<Boolean>(hasChangesKey.key)
        // Removing both keys means a second call on the same entry returns false for both flags.
        savedState.remove<Boolean>(skippedRefreshKey.key)
        return result
    }

    /**
     * Opens the change payment method page of [billingId] (it launches the payment methods page);
     * [from] is the calling screen (a CallingOrigin name).
     */
    override fun navigateToChangePaymentMethod(billingId: Long, from: String) {
        val route = PaymentMethodRoutes.changePaymentMethod.render {
            bindLong(PaymentSettingsArguments.billingId, billingId)
            bindString(PaymentSettingsArguments.from, from)
        }
        navigateTo(route) {}
    }

    /**
     * Opens the add payment method page of [billingId] (it launches the payment methods page);
     * [from] is the calling screen (a CallingOrigin name).
     */
    override fun navigateToAddPaymentMethod(billingId: Long, from: String) {
        val route = PaymentMethodRoutes.addPaymentMethod.render {
            bindLong(PaymentSettingsArguments.billingId, billingId)
            bindString(PaymentSettingsArguments.from, from)
        }
        navigateTo(route) {}
    }

    /**
     * Opens [url] on the chrome tab page (the help icon's page), [widgetName] as the route's
     * optional value. The address stands in the route's path, so it goes encoded.
     */
    override fun openUrl(url: String, widgetName: String?) {
        val route = ChromeTabScreenRoute.render {
            bindString(ChromeTabArguments.url, Uri.encode(url))
            bindString(ChromeTabArguments.deepLink, widgetName)
        }
        navigateTo(route) {}
    }

    /**
     * Opens the invoices page of [billingAccountId] (named here; the page's route
     * takes the three values the compiled RouteBuilder2 binds): [isB2B] keeps the business disclaimer,
     * [from] is the calling screen (a CallingOrigin name).
     */
    override fun navigateToInvoices(billingAccountId: Long, isB2B: Boolean, from: String) {
        val route = InvoicesListRoute.render {
            bindLong(NavArguments.billingAccountIdArgument, billingAccountId)
            bindBoolean(NavArguments.isB2BArgument, isB2B)
            bindString(NavArguments.fromArgument, from)
        }
        navigateTo(route) {}
    }

    /**
     * Opens the promotions page (the payment settings' promotions row; named as the first commit's
     * builder calls it).
     */
    fun navigateToPromotionsOverviewScreen() {
        navigateTo(PromotionsOverviewRoute.render {}) {}
    }

    /**
     * Opens the business payment settings page (single method of payment) of [billingAccountId] (the corporate
     * navigation's business payment settings callback, which the business subscription overview's payment
     * row calls; and payment settings' business account row); [navigationSource] is where it was opened from (null: the
     * route's default).
     */
    fun navigateToBusinessPaymentSettingsSingleMop(billingAccountId: Long, navigationSource: String?) {
        val route = BusinessPaymentSettingsSingleMopRoute.render {
            bindLong(BillingAccountIdArgument.BILLING_ACCOUNT_ID, billingAccountId)
            bindString(NavigationSourceSavedState.NAVIGATION_SOURCE_KEY, navigationSource)
        }
        navigateTo(route) {}
    }

    /**
     * Opens the business payment settings page of [billingAccountId] with its several methods of payment (payment
     * settings' business account row in the multiple method-of-payment layout; the corporate navigation's multiple
     * method-of-payment callback); [navigationSource] is where it was opened from (null: the route's default).
     */
    fun navigateToBusinessPaymentSettingsMultipleMop(billingAccountId: Long, navigationSource: String?) {
        val route = BusinessPaymentSettingsScreenRoute.render {
            bindLong(BillingAccountIdArgument.BILLING_ACCOUNT_ID, billingAccountId)
            bindString(NavigationSourceSavedState.NAVIGATION_SOURCE_KEY, navigationSource)
        }
        navigateTo(route) {}
    }

    /**
     * Opens the top-up page of the prepaid business account of [parkingUserId] (the business payment settings page's
     * top-up step after a payment method was added); [navigationSource] is where it was opened from.
     */
    fun navigateToTopUpScreen(parkingUserId: Long, navigationSource: String) {
        val route = PaymentCorporateTopUpRoute.render {
            bindLong(ParkingUserArgs.parkingUserIdKey, parkingUserId)
            bindString(NavigationSourceSavedState.NAVIGATION_SOURCE_KEY, navigationSource)
        }
        navigateTo(route) {}
    }

    /**
     * Opens the corporate flow's start (for a user without business accounts the business registration) from the
     * payment settings' add business account row (declared nowhere; named as the first commit's builder passes it, slot
     * 8), through the corporate entry route as the account selector's add business account goes, tagged with the
     * payment source.
     */
    fun navigateToBusinessRegistrationScreen() {
        navigateTo(InternalDeepLinks.create(InternalDeepLinks.Corporate.path, CorporateNavigationSource.PAYMENT.value)) {}
    }

    /**
     * Opens the remove payment card sheet of the payment profile device [paymentProfileDeviceId] (the first commit's
     * member, PaymentSettingsNavigator.2.kt: its PaymentDeviceRoute is the remove payment card sheet's route,
     * RemovePaymentCardBottomSheetRoute, whose one argument is the device id; payment settings' slot 18).
     */
    fun navigateToPaymentDevice(paymentProfileDeviceId: String) {
        navigateTo(RemovePaymentCardBottomSheetRoute.render {
            bindString(PaymentProfileKeys.paymentProfileDeviceIdKey, paymentProfileDeviceId)
        }) {}
    }

    /**
     * Opens the edit wallet page of the wallet [paymentProfileDeviceId] of the payment profile [paymentProfileId] (the
     * multiple method-of-payment layout's wallet row, payment settings' slot 15).
     */
    fun navigateToEditWallet(paymentProfileId: String, paymentProfileDeviceId: String) {
        navigateTo(EditWalletRoute.render {
            bindString(PaymentProfileKeys.paymentProfileIdKey, paymentProfileId)
            bindString(PaymentProfileKeys.paymentProfileDeviceIdKey, paymentProfileDeviceId)
        }) {}
    }

    /**
     * Opens the remove wallet dialog of the wallet [paymentProfileDeviceId] of the payment profile [paymentProfileId] (the
     * edit wallet page's remove button, the first commit's RemoveWalletSelectedAction(navigator)).
     */
    fun navigateToRemoveWallet(paymentProfileId: String, paymentProfileDeviceId: String) {
        navigateTo(RemoveWalletRoute.render {
            bindString(PaymentProfileKeys.paymentProfileIdKey, paymentProfileId)
            bindString(PaymentProfileKeys.paymentProfileDeviceIdKey, paymentProfileDeviceId)
        }) {}
    }

    /** Opens the add promotions page (the promotions page's add promo code row). */
    fun navigateToAddPromotionScreen() {
        navigateTo(AddPromotionsRoute.render {}) {}
    }

    /**
     * Opens the credits overview with the private account's credit balance [totalCreditBalance], its promotions credit
     * [promotionsCreditBalance] and its parking credit [parkingCreditBalance] (formatted; payment settings' credits row,
     * slot 12; the first commit's builder passes navigator::navigateToCreditsOverViewScreen, declared nowhere; the
     * interface's navigateToCreditBalance(totalCreditBalance, currencyIsoCode, actionUri), PaymentSettingsNavigator.2.kt,
     * is another page's). Its route is the credits overview's, PaymentCreditsOverviewRoute, whose three arguments the
     * compiled RouteBuilderAction4 binds (the optional two only when given); plain navigation options.
     */
    fun navigateToCreditsOverViewScreen(totalCreditBalance: String, promotionsCreditBalance: String?, parkingCreditBalance: String?) {
        navigateTo(PaymentCreditsOverviewRoute.render(RouteBuilderAction4(totalCreditBalance, promotionsCreditBalance, parkingCreditBalance))) {}
    }
}
