package net.quarotro.android.subscriptions.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.navigation.NavBackStackEntry
import net.quarotro.android.enterphone.ui.EnterPhoneScreen
import net.quarotro.android.flags.Country
import net.quarotro.android.verification.model.RegistrationMethodType
import unnamed.PhoneNumberSubmitAction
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
            (navigation as SubscriptionsNavigationImpl).selectedPhoneCountry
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

        // The package's name was the built enter-phone page's origin (PhoneEntryOrigin.SubscriptionPackage, declared
        // nowhere; the built page takes no origin): it is still required of the route.
        try {
            NavigationArgs.packageNameArg.requireStringFromEntry(entry)
        } catch (e: IllegalArgumentException) {
            error("Absent or illegal packageNameArg provided, e=$e")
        }

        val navigationImpl = navigation as SubscriptionsNavigationImpl
        // An unknown or null country code leaves the prefix empty rather than failing.
        val phonePrefix = countryCodeState.value?.let {
            Country.findByIso(it, null)?.dialCode
        } ?: ""
        val countryCode = countryCodeState.value ?: ""

        // The built page takes no toolbar texts (the call passed 0, 0). The country selector opens through the navigation's
        // navigateToPhoneValidation (the country code selector route), and the continue is the compiled
        // PhoneNumberSubmitAction: the code is sent to the typed number (with the picked country's dial code).
        EnterPhoneScreen(
            navigationImpl::navigateBack,
            phonePrefix,
            countryCode,
            { },
            { navigationImpl.navigateToPhoneValidation(countryCodeState.value) },
            remember(navigation, entry) { PhoneNumberSubmitAction(navigation, entry, countryCodeState) },
            "",
            RegistrationMethodType.PHONE,
        )
    }
}
