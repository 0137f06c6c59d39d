/*
 * Drives the subscriptions screens through a NavController and hands some moves to the email,
 * payment device selector and corporate registration navigators, building route strings with
 * SubscriptionsNavigationArgs from the route table. Results pass through the saved state of back
 * stack entries: popWithResult and selectPhoneCountry pop, then write to the entry now on top, and
 * takeResult and selectedPhoneCountry read from the current entry. Most forward moves push a
 * route; navigateToOtpVerification and openUrl go through navigateTo, which replaces the current
 * screen.
 */
package net.quarotro.android.subscriptions.navigation

import net.quarotro.android.addeditemail.navigation.AddEditEmailResult
import net.quarotro.android.corporate.navigation.deeplink.CorporateDeepLinkHelper
import net.quarotro.android.mvvm.payments.repo.models.PaymentMethodTypeMmop
import net.quarotro.android.navigation.navigateWithBuilder
import net.quarotro.android.payments.core.models.PaymentDeviceSelectorFrom
import net.quarotro.android.payments.paymentdeviceselector.navigation.impl.PaymentDeviceSelectorNavigation
import unnamed.AccountEmailManager
import unnamed.RecordStore
import androidx.navigation.NavController
import unnamed.PaymentDeviceSelectorConfig

/**
 * routes and paymentSelector simply re-expose the first two arguments.
 */
internal class SubscriptionsNavigationImpl(
    private val routeTable: NavRoutes,
    private val paymentDeviceSelector: PaymentDeviceSelectorNavigation,
    private val navController: NavController,
    private val corporateNavigation: RecordStore,
    private val emailManagementNavigation: AccountEmailManager
) : SubscriptionsNavigation, SubscriptionsNavigationActions {

    override val routes: NavRoutes = routeTable

    override val paymentSelector: PaymentDeviceSelectorNavigation = paymentDeviceSelector

    /**
     * Takes and clears the result that popWithResult stored under "subscriptionAction" on the
     * entry now on top; null when none was stored.
     */
    override fun takeResult(): SubscriptionsNavigation.SubscriptionNavigationResult? =
        navController.currentBackStackEntry?.savedStateHandle?.remove(
            "subscriptionAction"
        )

    /**
     * The route is built from routeTable.phoneValidation plus the package id, name and optional
     * duration, and is pushed on top of the current screen.
     */
    override fun navigateToSubscriptionPackage(
        packageId: Long,
        packageName: String,
        packageDuration: String?
    ) {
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
        // Going through navigateTo drops the requesting screen, so going back from the code screen
        // skips it.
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

    override fun selectPhoneCountry(phonePrefix: String?): Boolean {
        // Pops the country selector and hands the chosen prefix to the screen below it
        val returned = navController.popBackStack(
            routeTable.countryCodeSelector.contentDescription,
            true
        )
        // Written after the pop so the prefix lands on the entry that was below the selector,
        // where selectedPhoneCountry reads it.
        navController.currentBackStackEntry?.savedStateHandle?.set(
            "selectedPhoneCountry",
            phonePrefix
        )
        // Reports the pop alone: it is false when the selector route wasn't on the stack, yet the
        // prefix is still written to the current entry.
        return returned
    }

    override fun navigateToEmailEdit(packageId: Long) {
        emailManagementNavigation.navigateToAddEditEmail(packageId, true)
    }

    override fun navigateBack() {
        navController.popBackStack()
    }

    override val emailResult: AddEditEmailResult?
        get() = emailManagementNavigation.result
    /**
     * Unlike takeResult, reading does not remove the key, so the prefix stays until it is
     * overwritten.
     */
    override val selectedPhoneCountry: String?
        get() = navController.currentBackStackEntry?.savedStateHandle?.get<String>(
            "selectedPhoneCountry"
        )

    /**
     * Everything but selectedId is fixed: payment cards only, B2C profiles only, with
     * onlyShowMitEnabled and showNotAccepted on.
     */
    override fun navigateToPaymentDeviceSelector(selectedId: String?) {
        paymentDeviceSelector.navigateToPaymentDeviceSelector(
            PaymentDeviceSelectorConfig(
                onlyShowMitEnabled = true,
                selectedPaymentProfileDeviceId = selectedId,
                acceptedPaymentMethods = listOf(PaymentMethodTypeMmop.PAYMENT_CARD),
                acceptedCardNetworks = emptyList(),
                showB2c = true,
                showB2b = false,
                informationText = null,
                showNotAccepted = true
            ), "paymentDeviceSelected", PaymentDeviceSelectorFrom.B2C_SUBSCRIPTIONS
        )
    }

    override fun navigateToCorporateSubscriptions(selectedParkingLocationId: Long?) {
        // A missing location becomes -1L, e.g. navigateToCorporateSubscriptions(null) calls
        // navigateToRegistration(-1L, B2C_SUBSCRIPTIONS value).
        corporateNavigation.navigateToRegistration(
            selectedParkingLocationId ?: -1L,
            CorporateDeepLinkHelper.InternalDeepLink.CorporateNavigationSource.B2C_SUBSCRIPTIONS.value
        )
    }

    override fun popWithResult(result: SubscriptionsNavigation.SubscriptionNavigationResult): Boolean {
        // Popping before storing puts the result on the screen that is now on top, which consumes
        // it once through takeResult; the Boolean returned reflects only the pop.
        val returned = navController.popBackStack()
        navController.currentBackStackEntry?.savedStateHandle?.set(
            "subscriptionAction",
            result
        )
        return returned
    }

    override fun openUrl(url: String) {
        // Through navigateTo, the URL screen replaces its caller instead of stacking over it.
        navigateTo(
            SubscriptionsNavigationArgs.url(
                routeTable.localParkerRecipientEmailArgs,
                url
            )
        )
    }

    override fun selectPaymentDevice(from: String?) {
        // Pushes the graph's start route with the optional from value, keeping the current screen
        // beneath it.
        val route = SubscriptionsNavigationArgs.subscriptionsStart(routeTable.start, from)
        navController.navigate(route)
    }

    override fun openPricingPlan(parkingAreaId: Long) {
        // Pushed over the screen that opened it (the home's root destination, which navigateTo would pop, leaving the
        // page nothing to close back to).
        navController.navigate(
            SubscriptionsNavigationArgs.subscribeToPark(
                routeTable.localParkerParkingLocationArgs,
                parkingAreaId
            )
        )
    }

    override fun navigateToPhoneValidation(phone: String?) {
        // Pushes the country code selector with the optional phone; selectPhoneCountry later pops
        // this same route inclusively.
        val route = SubscriptionsNavigationArgs.phone(
            routeTable.countryCodeSelector,
            phone
        )
        navController.navigate(route)
    }

    override fun openPackageCheckout(packageId: Long, from: String?) {
        // Pushed over the page that opened it (the list, the subscribe-to-park page): its outcome goes back to that
        // page through popWithResult.
        navController.navigate(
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

    override fun openPackageDetails(packageId: Long) {
        // Pushed over the page that opened it (the registration's upsell step): the upsell page's outcome goes back to
        // that page through popWithResult, which navigateTo's pop would hand to the step before it.
        navController.navigate(
            SubscriptionsNavigationArgs.checkout(routeTable.packageCheckout, packageId)
        )
    }

    /**
     * Captures the current destination's route before navigating, then pops up to and including
     * it, so the new route takes its place. For example, after navigateToOtpVerification the
     * caller's entry is gone and going back leads to the screen before it. With no current entry,
     * previousScreen is null and the route is simply pushed.
     */
    fun navigateTo(route: String) {
        val previousScreen = navController.currentBackStackEntry?.destination?.route
        navController.navigateWithBuilder(route) {
            previousScreen?.let { popUpTo(it) { inclusive = true } }
        }
    }
}
