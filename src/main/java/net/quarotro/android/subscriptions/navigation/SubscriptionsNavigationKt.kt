/*
 * Builds the B2C subscriptions navigation and offers helpers that receive the payment device
 * picked on the selector screen. The route table is derived once per seed route. A start route is
 * suffixed from the seed, and every other route is suffixed from that start route, each declaring
 * its mandatory and optional arguments from NavigationArgs. The table, a payment device selector
 * navigation given the start route, and the host controller are wrapped in
 * SubscriptionsNavigationImpl. Only that object is returned, typed as the interface.
 */
package net.quarotro.android.subscriptions.navigation

import androidx.lifecycle.SavedStateHandle
import android.annotation.SuppressLint
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import net.quarotro.android.payments.paymentdeviceselector.navigation.impl.PaymentDeviceSelectorNavigation
import unnamed.AccountEmailManager
import unnamed.RecordStore
import androidx.navigation.NavHostController
import androidx.navigation.NavBackStackEntry
import net.quarotro.android.navigation.NavRoute
import net.quarotro.android.payments.paymentdeviceselector.navigation.impl.rememberPaymentDeviceSelectorNavigationImpl
import unnamed.createSuffixedRouteDefaults

/**
 * StateFlow collection never completes, so this suspends for the life of the calling coroutine. It
 * calls onSelected first with the current value under "paymentDeviceSelected" (null when unset),
 * then with every later value saved there.
 */
internal suspend fun SavedStateHandle.handlePaymentDeviceSelected(onSelected: (String?) -> Unit) {
    getStateFlow<String?>("paymentDeviceSelected", null).collect(onSelected)
}

/**
 * A helper Composable Extension Function on [NavBackStackEntry] for handling payment device selector screen
 * callback.
 *
 * @param onPaymentDeviceSelect callback provides the payment device EPM code from Paymnent Device Selector screen
 * @param key saved state key under which the selected payment device is delivered
 */
@SuppressLint("ComposableNaming")
@Composable
fun NavBackStackEntry.handlePaymentDeviceSelected(
    onPaymentDeviceSelect: (String) -> Unit,
    key: String? = "paymentDeviceSelected"
) {
    // Unlike the suspend version, this reads the value once per effect launch and does not follow
    // later changes. The effect relaunches only when the handle or the callback changes. A null
    // key skips the read, and a missing stored value means the callback is not called. The value
    // is not removed after reading.
    val savedState = savedStateHandle
    LaunchedEffect(savedState, onPaymentDeviceSelect) {
        savedState?.get<String>(key ?: return@LaunchedEffect)?.let(onPaymentDeviceSelect)
    }
}

/**
 * For B2C, build the in-depth navigation for Subscriptions, from the root navigation to the details of each subscription
 *
 * Only the [SubscriptionsNavigation] interface is exposed, the navigation details stay internal.
 *
 * @param seedRoute to be used as list graph root route
 */
@Composable
fun rememberB2CSubscriptionsNavigation(
    seedRoute: NavRoute,
    corporateNavigation: RecordStore,
    emailManagementNavigation: AccountEmailManager,
    navController: NavHostController
): SubscriptionsNavigation {
    // Keyed on seedRoute only, so the table is rebuilt just when the seed route changes.
    // with(NavigationArgs) brings the argument declarations into scope by name.
    val routes: NavRoutes = remember(seedRoute) {
        with(NavigationArgs) {
            // Every other route below is derived from this start route rather than from the seed
            // route itself.
            val navigation =
                seedRoute.createSuffixedRouteDefaults(
                    "B2CSubscriptionsStart",
                    optionalArgs = listOf(fromArg, navigationSourceArg)
                )
            val list =
                navigation.createSuffixedRouteDefaults(
                    "B2CSubscriptionsList",
                    optionalArgs = listOf(fromArg, navigationSourceArg)
                )
            // Opening this route requires a parking area id.
            val localParkerParkingLocationArgs = navigation.createSuffixedRouteDefaults(
                "B2CSubscribeToPark",
                mandatoryArgs = listOf(parkingAreaIdArg)
            )
            val packageDetails =
                navigation.createSuffixedRouteDefaults(
                    "B2CSubscriptionPackageDetails",
                    mandatoryArgs = listOf(packageIdArg),
                    optionalArgs = listOf(fromArg, navigationSourceArg), // optional
                )
            // url is mandatory here. LocalParkerScreenComposable reads it with
            // requireStringFromEntry and fails if it is absent.
            val localParkerRecipientEmailArgs = navigation.createSuffixedRouteDefaults(
                "B2CSubscriptionsLocalParker",
                mandatoryArgs = listOf(urlArg),
            )
            val packageCheckout = navigation.createSuffixedRouteDefaults(
                "B2CSubscriptionPackageUpsell",
                mandatoryArgs = listOf(packageIdArg)
            )
            // Takes no arguments. The survey's outcome goes back to the opener through
            // popWithResult, not through a route argument.
            val churnSurvey = navigation.createSuffixedRouteDefaults(
                "B2CSChurnSurvey"
            )
            // Needs both a package id and the package name; the market country is optional.
            val phoneValidation = navigation.createSuffixedRouteDefaults(
                "B2CSPhoneValidation",
                mandatoryArgs = listOf(packageIdArg, packageNameArg),
                optionalArgs = listOf(marketCountryArg)
            )
            // Both arguments are optional with empty-string defaults, so the selector can open
            // with no country chosen yet.
            val countryCodeSelector = navigation.createSuffixedRouteDefaults(
                "B2CSCountrySelector",
                optionalArgs = listOf(phonePrefixArg, phoneCountryCodeArg)
            )

            // A code check needs the package id, the OTP method type name and the recipient. The
            // market country is optional.
            val validationCodeVerification = navigation.createSuffixedRouteDefaults(
                "B2CSVerificationCode",
                mandatoryArgs = listOf(packageIdArg, otpMethodTypeNameArg, recipientArg),
                optionalArgs = listOf(marketCountryArg)
            )
            // The start route is kept as start, and the list route becomes subscriptionsList; the
            // other names carry over unchanged.
            NavRoutes(
                start = navigation,
                subscriptionsList = list,
                localParkerParkingLocationArgs = localParkerParkingLocationArgs,
                packageDetails = packageDetails,
                localParkerRecipientEmailArgs = localParkerRecipientEmailArgs,
                packageCheckout = packageCheckout,
                validationCodeVerification = validationCodeVerification,
                phoneValidation = phoneValidation,
                countryCodeSelector = countryCodeSelector,
                churnSurvey = churnSurvey
            )
        }
    }
    // The selector navigation shares the host controller and is given the subscriptions start
    // route.
    val paymentSelector: PaymentDeviceSelectorNavigation = rememberPaymentDeviceSelectorNavigationImpl(routes.start, navController)
    // Keyed on seedRoute and navController. routes changes only with seedRoute, but new corporate
    // or email navigation objects alone keep the earlier instance.
    return remember(seedRoute, navController) {
        SubscriptionsNavigationImpl(
            routeTable = routes,
            paymentDeviceSelector = paymentSelector,
            navController = navController,
            corporateNavigation = corporateNavigation,
            emailManagementNavigation = emailManagementNavigation
        )
    }
}
