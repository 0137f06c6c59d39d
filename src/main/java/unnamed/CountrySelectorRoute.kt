/*
 * Shows the country selector as a navigation destination. The selector type comes from an optional
 * argument on the back stack entry, and the preselected country comes from the shared flow state.
 * Back and selection go to action objects built from the same entry, state and navigator.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import net.quarotro.android.countrypicker.ui.CountrySelectorScreen
import net.quarotro.android.countrypicker.ui.CountrySelectorType
import net.quarotro.android.routing.AcquisitionFlowStateData
import androidx.navigation.NavBackStackEntry
import androidx.compose.animation.AnimatedContentScope

class CountrySelectorRoute(
    internal val navigator: AcquisitionNavigation,
    private val callbacks: KeyValueStore2,
    private val flowState: AcquisitionFlowStateData
) {

    @Composable
    operator fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        // A missing argument gives null, which the next step maps to the generic selector type.
        val carRegString = AcquisitionRoutes.VehicleArgs.countrySelectorArg.getOptionalStringFromEntry(backStackEntry)

        // valueOf throws IllegalArgumentException if the string is not exactly the name of an enum
        // constant.
        val type = carRegString?.let { value ->
            CountrySelectorType.valueOf(value)
        } ?: CountrySelectorType.GENERIC_COUNTRY

        val selectedIsoCode = flowState.phoneCountry
        // The keyed remember rebuilds this action only when the entry, state or navigator changes,
        // so recompositions reuse one instance.
        val onBack = remember(backStackEntry, flowState, navigator) {
            ResetAcquisitionFlowAction(backStackEntry, flowState, navigator)
        }

        CountrySelectorScreen(
            countrySelectorType = type,
            selectedCountryCode = selectedIsoCode,
            selectionEnabled = true,
            navigateBack = onBack,
            countrySelected = remember(backStackEntry, flowState, callbacks, navigator, type) {
                CountrySelectionHandler(
                    countryFlow = backStackEntry,
                    acquisitionState = flowState,
                    analytics = callbacks,
                    flowCallbacks = navigator,
                    selectorType = type,
                )
            }
        )
    }
}
