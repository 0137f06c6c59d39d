/*
 * Shows the phone country picker as a navigation destination: the optional phone country argument
 * on the back stack entry becomes the marked country, and back and selection events go to the
 * navigation actions.
 */
package net.quarotro.android.subscriptions.navigation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import net.quarotro.android.countrypicker.ui.CountrySelectorScreen
import net.quarotro.android.countrypicker.ui.CountrySelectorType
import unnamed.getOptionalStringFromEntry

/**
 * Holds only the navigation object; the graph builder creates a new instance each time this
 * route's content is composed.
 */
class CountrySelectorDestination(
    private val subscriptionsNavigation: SubscriptionsNavigation,
) {
    @Composable
    operator fun invoke(
        @Suppress("UNUSED_PARAMETER") animatedVisibilityScope: AnimatedVisibilityScope,
        backStackEntry: NavBackStackEntry
    ) {
        // The current country is marked (the built selector's selectionEnabled; it has no disabled
        // countries to show); a selection's ISO code is passed to selectPhoneCountry.
        val navigation = subscriptionsNavigation as SubscriptionsNavigationActions
        // Both callbacks are remembered keyed on the navigation object, so recomposition passes
        // the same lambdas until that object changes.
        CountrySelectorScreen(
            countrySelectorType = CountrySelectorType.PHONE_COUNTRY,
            selectedCountryCode = NavigationArgs.phoneCountryCodeArg.getOptionalStringFromEntry(backStackEntry),
            selectionEnabled = true,
            navigateBack = remember(subscriptionsNavigation) { navigation::navigateBack },
            countrySelected = remember(subscriptionsNavigation) {
                { navigation.selectPhoneCountry(it.iso) }
            },
        )
    }
}
