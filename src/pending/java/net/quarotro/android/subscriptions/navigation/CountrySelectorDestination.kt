package net.quarotro.android.subscriptions.navigation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import net.quarotro.android.countrypicker.ui.CountrySelectorScreen
import net.quarotro.android.countrypicker.ui.CountrySelectorType

/**
 * Country picker for the phone number; the current code comes from an optional nav argument and
 * may be null.
 */
class CountrySelectorDestination(
    private val subscriptionsNavigation: SubscriptionsNavigation,
) {
    @Composable
    operator fun invoke(
        @Suppress("UNUSED_PARAMETER") animatedVisibilityScope: AnimatedVisibilityScope,
        backStackEntry: NavBackStackEntry
    ) {
        // Disabled countries stay visible in the list; a selection is passed to
        // selectPhoneCountry.
        CountrySelectorScreen(
            selectorType = CountrySelectorType.PHONE_COUNTRY,
            currentCountryCode = getOptionalSubscriptionNavArg(NavigationArgs.phoneCountryCodeArg, backStackEntry),
            showDisabledCountries = true,
            onDismissRequest = remember(subscriptionsNavigation) { subscriptionsNavigation::dismissCurrentPage },
            onCountrySelected = remember(subscriptionsNavigation) {
                { subscriptionsNavigation.selectPhoneCountry(it) }
            },
        )
    }
}
