package net.quarotro.android.subscriptions.navigation

import net.quarotro.android.addeditemail.navigation.AddEditEmailResult
import net.quarotro.android.corporate.navigation.deeplink.CorporateDeepLinkHelper
import net.quarotro.android.mvvm.payments.repo.models.PaymentMethodTypeMmop
import net.quarotro.android.navigation.NavigationHelper
import net.quarotro.android.payments.core.models.PaymentDeviceSelectorFrom
import net.quarotro.android.payments.paymentdeviceselector.navigation.impl.PaymentDeviceSelectorNavigation
import unnamed.AccountEmailManager
import unnamed.CorporateNavigation
import unnamed.NavRoutes
import unnamed.NavigateOptions
import androidx.navigation.NavController
import unnamed.PaymentDeviceSelectorConfig
import unnamed.PaymentDeviceSelectorNavigator

internal class SubscriptionsNavigationImpl(
    private val routeTable: NavRoutes,
    private val paymentDeviceSelector: PaymentDeviceSelectorNavigation,
    private val navController: NavController,
    private val corporateNavigation: CorporateNavigation,
    private val emailManagementNavigation: AccountEmailManager
) : SubscriptionsNavigation, SubscriptionsNavigationActions {

    override val routes: NavRoutes = routeTable

    override val paymentSelector: PaymentDeviceSelectorNavigator = paymentDeviceSelector

    /**
     * Reads the result that popWithResult stored under "subscriptionAction" on the entry now on
     * top; null when none was stored.
     */
    override fun takeResult(): SubscriptionsNavigation.SubscriptionNavigationResult? =
        navController.navController.currentBackStackEntry?.savedStateHandle?.get(
            "subscriptionAction"
        )

    override fun navigateToSubscriptionPackage(
        packageId: Long,
        packageName: String,
        packageDuration: String?
    ) {
        // Built on the phoneValidation route, not a dedicated package route, and pushed without
        // popping the current screen.
        val route = SubscriptionsNavigationArgs.subscriptionPackage(
            routeTable.phoneValidation,
            packageId,
            packageName,
            packageDuration
        )
        navController.navigate(route)
    }

    override fun navigateToOtpVerification(
        packageId: Long,
        userPhone: String,
        countryPrefix: String?
    ) {
        // Always asks for the code by SMS.
        navigateTo(
            SubscriptionsNavigationArgs.otpVerification(
                route = routeTable.validationCodeVerification,
                otpMethodTypeName = "SMS",
                recipient = userPhone,
                packageId = packageId,
                countryPrefix = countryPrefix
            )
        )
    }

    /**
     * Pops up to the country selector first so the prefix is stored on the entry that becomes
     * current after the pop.
     */
    override fun selectPhoneCountry(phonePrefix: String?): Boolean {
        // Pops the country selector and hands the chosen prefix to the screen below it
        val returned = navController.navigateWithResult(
            routeName = routeTable.countryCodeSelector.routeName,
            popUpto = true
        )
        // Must run after the pop; set before it, the value would land on the selector's own entry
        // and be discarded with it.
        navController.navController.currentBackStackEntry?.savedStateHandle?.set(
            "selectedPhoneCountry",
            phonePrefix
        )
        return returned
    }

    override fun navigateToEmailEdit(packageId: Long) {
        emailManagementNavigation.updateTimestamp(packageId, true)
    }

    override fun navigateBack() {
        navController.popBack()
    }

    override val emailResult: AddEditEmailResult?
        get() = emailManagementNavigation.result
    /**
     * Reads what selectPhoneCountry stored on the current entry; null if no country was chosen
     * yet.
     */
    override val selectedPhoneCountry: String?
        get() = navController.navController.currentBackStackEntry?.savedStateHandle?.get<String>(
            "selectedPhoneCountry"
        )

    /**
     * Only payment cards are offered; the pick comes back under "paymentDeviceSelected", the key
     * handlePaymentDeviceSelected reads by default.
     */
    override fun navigateToPaymentDeviceSelector(selectedId: String?) {
        paymentDeviceSelector.navigate(
            PaymentDeviceSelectorConfig(
                showCardsForEpm = true,
                selectedPaymentEpmCode = selectedId,
                paymentMethodTypes = listOf(PaymentMethodTypeMmop.PAYMENT_CARD),
                mopAccountPaymentMethodNetworkTypes = emptyList(),
                allowPriceProgramChange = true,
                showPaymentAssignment = false,
                callingScreenRoute = null,
                showAppleGooglePayButtonForSms = true
            ), "paymentDeviceSelected", PaymentDeviceSelectorFrom.B2C_SUBSCRIPTIONS
        )
    }

    override fun navigateToCorporateSubscriptions(selectedParkingLocationId: Long?) {
        corporateNavigation.updateTimestamp(
            selectedParkingLocationId ?: -1L,
            CorporateDeepLinkHelper.InternalDeepLink.CorporateNavigationSource.B2C_SUBSCRIPTIONS.value
        )
    }

    override fun popWithResult(result: SubscriptionsNavigation.SubscriptionNavigationResult): Boolean {
        // Pop first, then write the result, so it reaches the screen now on top rather than the
        // one being removed.
        val returned = navController.popBack()
        navController.navController.currentBackStackEntry?.savedStateHandle?.set(
            "subscriptionAction",
            result
        )
        return returned
    }

    override fun openUrl(url: String) {
        navigateTo(
            SubscriptionsNavigationArgs.url(
                routeTable.localParkerRecipientEmailArgs,
                url
            )
        )
    }

    override fun openSubscriptions(from: String?) {
        val route = SubscriptionsNavigationArgs.subscriptionsStart(routeTable.start, from)
        navController.navigate(route)
    }

    override fun openSubscribeToPark(parkingAreaId: Long) {
        navigateTo(
            SubscriptionsNavigationArgs.subscribeToPark(
                routeTable.localParkerParkingLocationArgs,
                parkingAreaId
            )
        )
    }

    override fun navigateToPhoneValidation(phone: String?) {
        val route = SubscriptionsNavigationArgs.phone(
            routeTable.countryCodeSelector,
            phone
        )
        navController.navigate(route)
    }

    override fun openPackageDetails(packageId: Long, from: String?) {
        navigateTo(
            SubscriptionsNavigationArgs.packageDetails(
                routeTable.packageDetails,
                packageId,
                from
            )
        )
    }

    override fun navigateToChurnSurvey() {
        val route = SubscriptionsNavigationArgs.churn(routeTable.churnSurvey)
        navController.navigate(route)
    }

    override fun openPackageCheckout(packageId: Long) {
        navigateTo(
            SubscriptionsNavigationArgs.checkout(routeTable.packageCheckout, packageId)
        )
    }

    /**
     * Routes through this helper pop the previous screen, so going back skips the screen that
     * opened them.
     */
    fun navigateTo(route: String) {
        NavigationHelper.navigateWithOptions(
            navController = navController,
            navOptions = NavigateOptions(popUpTo = NavigateOptions.PopUpTo.PrevScreen),
            route = route
        )
    }
}
