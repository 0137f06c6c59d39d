/*
 * Renders the vehicle country selector as a navigation destination. It reads an optional
 * preselected country code from the back stack entry and wraps the selection callback in an
 * adapter kept across recompositions. It then shows the list with selection marking off, leaving
 * back navigation to onDismiss.
 */
package unnamed

import android.annotation.SuppressLint
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import net.quarotro.android.countrypicker.ui.CountrySelectorScreen
import net.quarotro.android.countrypicker.ui.CountrySelectorType
import net.quarotro.android.vehicle.management.navigation.VehicleManagementNavigation
import androidx.navigation.NavBackStackEntry
import androidx.compose.animation.AnimatedContentScope

class CountryPickerComposable(
    private val onDismiss: () -> Unit,
    private val onCountrySelected: (String) -> Unit,
) {
    @SuppressLint("ComposableNaming")
    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        entry: NavBackStackEntry,
    ) {
        val preSelectedCountryCode = VehicleManagementNavigation.NavRoutes.countryCodeParam.getOptionalStringFromEntry(
            entry,
        )

        // Keyed on onCountrySelected, so passing a different callback builds a new adapter, while
        // the same callback reuses the existing one.
        val onSelected = remember(onCountrySelected) {
            SelectionCallbackAdapter(onCountrySelected, 3)
        }

        // Selection is off, so the preselected country is not marked in the list.
        CountrySelectorScreen(
            countrySelectorType = CountrySelectorType.VEHICLE_COUNTRY,
            selectedCountryCode = preSelectedCountryCode,
            selectionEnabled = false,
            navigateBack = onDismiss,
            countrySelected = onSelected,
        )
    }
}
