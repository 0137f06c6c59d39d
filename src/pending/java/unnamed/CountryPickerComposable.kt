package unnamed

import android.annotation.SuppressLint
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import net.quarotro.android.countrypicker.ui.CountrySelectorScreen
import net.quarotro.android.countrypicker.ui.CountrySelectorType
import net.quarotro.android.vehicle.management.navigation.VehicleManagementNavigation
import androidx.navigation.NavBackStackEntry
import androidx.compose.animation.AnimatedContentScope

class CountryPickerComposable(
    private val onDismiss: () -> Unit,
    private val onCountrySelected: (String) -> Unit,
) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
    @SuppressLint("ComposableNaming")
    @Composable
    override fun invoke(
        animatedContentScope: AnimatedContentScope,
        entry: NavBackStackEntry,
        composer: Composer,
        int: Int,
    ) {
        // The preselected country comes from the back stack entry's country code parameter.
        val preSelectedCountryCode = entry.getOptionalStringFromEntry(
            VehicleManagementNavigation.NavRoutes.countryCodeParam,
        )

        // Keyed on onCountrySelected, so the adapter is rebuilt only when that callback changes,
        // not on every recomposition.
        val onSelected = remember(onCountrySelected) {
            SelectionCallbackAdapter(onCountrySelected, 3)
        }

        // The Done button is hidden.
        CountrySelectorScreen(
            type = CountrySelectorType.VEHICLE_COUNTRY,
            preSelectedCountryCode = preSelectedCountryCode,
            showDoneButton = false,
            onClickClose = onDismiss,
            onCountrySelected = onSelected,
            null,
            null,
        )
    }
}
