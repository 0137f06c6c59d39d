// Piece of PaymentSettingsNavigator.kt (and of the interface PaymentSettingsNavigation in
// PaymentSettingsNavigation.kt): these members wait for names declared nowhere in the tree:
// the routes, arguments and navigation options PaymentDetails*, PaymentHistory*, PaymentHistoryItem*,
// PaymentDevice*, PaymentDeviceSettings*, PaymentDeviceDetails*, CreditBalance*, Receipt*,
// ParkingHistoryRoutes (history, receipt), PaymentsOverview*, PaymentOptions*, PaymentPageNavOptions,
// PaymentMethodSelectorNavOptions, CorporateRoutes (Builder.withSource, Payment.MethodSelector; main has
// CorporateRoute.CorporateRouteFactory.buildSourcePath, but no method selector route), CorporatePaymentRoute,
// NavRoute.routeOf, PaymentSettingsRoutes.routeNames, DeepLinkUris.accountUri,
// PaymentSettingsResultKeys and this navigator's PaymentSettingsResult (unnamed.PaymentSettingsResult is the
// payment settings repository's result, another type). NavBackStackEntry.savedState is internal to the
// library: parseSavedState reads entry.savedStateHandle when it comes back.
// unnamed.PaymentSettingsNavigator (in src/main) is this interface under scrambled member names
// (22 members, one to one by signature): getPendingEvents = getRouteNames; setFlag(Long, Boolean, String?) =
// navigateToPaymentDetails; setLabel / setNote (Long, String?) = navigateToPaymentHistoryDetails / navigateToPaymentHistoryItem;
// startTimedSession / endTimedSession (Long, String) = navigateToPaymentHistory / navigateToReceipt; resume(entry) =
// parseSavedState (its PaymentMethodChangeResult is this navigator's result); setRawValue(String) = navigateToPaymentDevice;
// getValue / setEntry (String, String) = navigateToPaymentDeviceSettings / navigateToPaymentDeviceDetails;
// handleLongClick(String, String?, String?) = navigateToCreditBalance; attachStore(KeyValueStore2, String) = openAccountUri;
// setText(Long) = navigateToDiscountDetails; setProperties(Map) = returnResult; setOption(String, String?) = openUrl;
// setData / getData (route) = showRoute / hideRoute; flush, needsClearCache, clear, reset, refresh = the five no-argument
// members (navigateBack, navigateToPaymentMethodSelector, navigateToPaymentsOverview, navigateToPaymentOptions,
// navigateToPaymentPage; which is which is not known). The graph's compiled callbacks call it under further names:
// navigate(Long, Boolean, String) (B2cPaymentSettingsCallback, MultiActionFunction4 case 3) = navigateToPaymentDetails,
// navigate(Long, String) (PaymentSettingsClickHandler) = one of navigateToPaymentHistory / navigateToReceipt,
// storePaymentIds / setUserProperty (String, String) (DualModeLambda, PaymentDeviceSelectCallback) = the device settings /
// details pair, selectPaymentProfileDevice(String) (StateSnapshot case 0) = navigateToPaymentDevice.
// The class and the interface hold getRouteNames, openAccountUri, parseSavedState and openUrl:
// PaymentSettingsRoutes.routeNames is DeepLinks.paymentDeepLinks (the payment settings deep links), DeepLinkUris.accountUri
// is DeepLinks.registerUri (same parameters: the store, the account's unique id and the two flags), this navigator's
// PaymentSettingsResult is unnamed.PaymentMethodChangeResult (the destination's name), read from entry.savedStateHandle;
// openUrl renders ChromeTabScreenRoute (ChromeTabArguments: the url, encoded since it stands in the route's path, and
// widgetName as the route's optional value, the order ChromeTabArgs(1, url, widgetName) gave them), and the builder
// passes it as slot 4 (the help icon) and registers the chrome tab page. The class holds navigateToPaymentDevice (not the
// interface): its PaymentDeviceRoute is the remove payment card sheet's route, unnamed.RemovePaymentCardBottomSheetRoute
// (its one argument the device id, PaymentProfileKeys.paymentProfileDeviceIdKey); PaymentDeviceArgs /
// PaymentDeviceNavOptions(1) are the route's render and plain navigation options.
// The compiled (Long, String) callbacks pass a billing account id and a CallingOrigin name: PaymentSettingsClickHandler
//   (slot 7, the card row, "B2C_PAYMENT_SETTINGS"), and the corporate payment content's AddPaymentMethodClickAction(navigator,
//   3) / ChangePaymentMethodClickAction(navigator, 1), compiled as MultiCallback case 3 and DispatchingCallback3 case 1
//   ("B2B_PAYMENT_SETTINGS"); the graph's change/add payment method pages read exactly those two values
//   (PaymentSettingsArguments.billingId, from). So the two (Long, String) members are the change and add payment method
//   pages, in the class as navigateToChangePaymentMethod / navigateToAddPaymentMethod (PaymentMethodRoutes); the first
//   commit's names for that signature, navigateToPaymentHistory / navigateToReceipt below, stand for them (which of the
//   pair is which is read from what the rows do). The add item's slot-6 callback (SelectDiscountAction(navigator, 0)) has
//   no compiled body left: the builder passes a lambda calling navigateToAddPaymentMethod.
// navigateToPaymentDetails(paymentAccountId, useRootTracking, profileId) is the payment methods page of a billing account:
//   its three values are the page link's billingAccountId, upsellEligible and fromScreen ("quarotro://app/paymentMethods?
//   billingAccountId={baid}&fromScreen={from}&upsellEligible={upsellEligible}", PaymentMethodsUrlProvider and
//   PaymentMethodsPageActivity's @DeepLink); its compiled callers, in src/outside, pass the fromScreen names of CallingOrigin
//   (B2cPaymentSettingsCallback "B2C_PAYMENT_SETTINGS" with false, MultiActionFunction4 case 3 "B2B_PAYMENT_SETTINGS" with
//   true). The compiled destination types slot 14 as B2cPaymentSettingsCallback (a Long: navigateToPaymentDetails), while
//   the screen hands slot 14 (onPayFine) to SingleMopPaymentSettingsButtonActions.onPayFineSelected, which the layout calls
//   with the fine's url (a String): one of the two readings is off; the builder opens the fine's url in the chrome tab page.
package net.quarotro.android.payments.paymentsettings.navigation

import net.quarotro.android.corporate.navigation.deeplink.CorporateDeepLinkHelper.InternalDeepLink.CorporateNavigationSource
import net.quarotro.android.navigation.NavRoute
import unnamed.CorporatePaymentRoute
import unnamed.CorporateRoutes
import unnamed.CreditBalanceArgs
import unnamed.CreditBalanceNavOptions
import unnamed.CreditBalanceRoute
import unnamed.ParkingHistoryRoutes
import unnamed.PaymentDetailsArgs
import unnamed.PaymentDetailsNavOptions
import unnamed.PaymentDetailsRoute
import unnamed.PaymentDeviceDetailsArgs
import unnamed.PaymentDeviceDetailsNavOptions
import unnamed.PaymentDeviceDetailsRoute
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
import unnamed.PaymentsOverviewNavOptions
import unnamed.PaymentsOverviewRoute
import unnamed.ReceiptArgs
import unnamed.ReceiptNavOptions

// Members of the interface PaymentSettingsNavigation:
//    fun navigateToPaymentDetails(paymentAccountId: Long, useRootTracking: Boolean, profileId: String?)
//    fun navigateToPaymentHistory(parkingId: Long, from: String)
//    fun navigateToPaymentHistoryDetails(receiptId: Long, profileId: String?)
//    fun navigateToPaymentHistoryItem(receiptId: Long, profileId: String?)
//    fun navigateToPaymentMethodSelector()
//    fun navigateToPaymentDeviceSettings(paymentProfileId: String, paymentDeviceId: String)
//    fun navigateToPaymentDeviceDetails(paymentProfileId: String, paymentDeviceId: String)
//    fun navigateToCreditBalance(totalCreditBalance: String, currencyIsoCode: String?, actionUri: String?)
//    fun navigateToReceipt(receiptId: Long, from: String)
//    fun navigateToPaymentsOverview()
//    fun navigateToPaymentOptions()
//    fun navigateToPaymentPage()

// Members of the class PaymentSettingsNavigator:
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

    override fun navigateToPaymentPage() {
        // Same corporate route builder as the method selector, tagged with the payment source.
        navigateTo(CorporateRoutes.Builder.withSource(CorporatePaymentRoute, CorporateNavigationSource.PAYMENT.value), PaymentPageNavOptions(0))
    }
