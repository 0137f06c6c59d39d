package net.quarotro.android.subscriptions.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.navigation.NavBackStackEntry
import net.quarotro.android.enterphone.ui.EnterPhoneScreen
import net.quarotro.android.flags.Country
import unnamed.CountryLookupMode
import unnamed.PhoneEntryOrigin
import unnamed.requireStringFromEntry

internal class PaymentDeviceScreenComposable(
    private val navigation: SubscriptionsNavigation
) {

    @Composable
    operator fun invoke(entry: NavBackStackEntry) {
        // Saved across recreation, so a country picked here survives process death.
        val countryCodeState = rememberSaveable {
            mutableStateOf(entry.arguments?.getString(NavigationArgs.phoneCountryCodeArg.name))
        }

        // Read once per composition lifetime, and the effect below then overrides the argument
        // value with it.
        val selectedCountryCode = remember {
            (navigation as SubscriptionsNavigationImpl).selectedCountryCode()
        }
        LaunchedEffect(selectedCountryCode) {
            countryCodeState.value = selectedCountryCode
        }

        // takeResult consumes the result, so remember keeps a recomposition from reading it twice.
        val result = remember { navigation.takeResult() }
        LaunchedEffect(result) {
            // Once phone validation finishes, go straight on to checkout for the validated
            // package.
            if (result is SubscriptionsNavigation.SubscriptionNavigationResult.PhoneNumberValidationCompleted) {
                navigation.openPackageCheckout(result.packageId, null)
            }
        }

        val packageName = try {
            requireStringFromEntry(NavigationArgs.packageNameArg, entry)
        } catch (e: IllegalArgumentException) {
            error("Absent or illegal packageNameArg provided, e=$e")
        }
        val origin = PhoneEntryOrigin.SubscriptionPackage(packageName)

        val navigationImpl = navigation as SubscriptionsNavigationImpl
        // An unknown or null country code leaves the prefix empty rather than failing.
        val phonePrefix = countryCodeState.value?.let {
            Country.fromIsoCode(it, CountryLookupMode.DEFAULT).dialCode
        } ?: ""
        val countryCode = countryCodeState.value ?: ""

        EnterPhoneScreen(
            navigationImpl::dismissCurrentPage,
            phonePrefix,
            countryCode,
            0,
            0,
            { },
            { navigation.selectPaymentDevice(countryCodeState.value) },
            { _, _ ->
                navigation.openPackageCheckout(
                    with(NavigationArgs) { entry.readPackageId() },
                    countryCodeState.value,
                )
            },
            origin = origin,
        )
    }
}
