package net.quarotro.android.camerapark.redesigned.entrypoint

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import net.quarotro.android.carrepo.api.dto.Car
import unnamed.CurrentLocalHolder
import androidx.compose.animation.AnimatedContentScope
import unnamed.EntryPointViewModel
import unnamed.getOptionalStringFromEntry
import androidx.navigation.NavBackStackEntry
import unnamed.ParkingRoutes
import unnamed.SessionStore
import unnamed.ViewModelFactoryProvider
import unnamed.ViewModelHelper3

@Composable
fun EntryPointComposable(
    navigator: SessionStore,
    scope: AnimatedContentScope,
    entry: NavBackStackEntry
) {
    // Used when the back stack entry carries no launched-from argument, so the value passed on is
    // never null.
    val launchedFromDefault = "Other"
    val launchedFromArg = ParkingRoutes.RouteHolder.launchedFromArgKey.getOptionalStringFromEntry(
        entry
    ) ?: launchedFromDefault

    // Create ViewModel using the CurrentLocalHolder.currentLocal and ViewModelFactoryProvider
    val viewModel: EntryPointViewModel = run {
        // Fails fast when no ViewModelStoreOwner is in composition, since the ViewModel cannot be
        // scoped without one.
        val viewModelStoreOwner =
            CurrentLocalHolder.currentLocal.current
                ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        ViewModelHelper3.getViewModel(
            modelClass = EntryPointViewModel::class,
            viewModelStoreOwner = viewModelStoreOwner,
            factory = ViewModelFactoryProvider.provideFactory(viewModelStoreOwner),
            extras = if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
                viewModelStoreOwner.defaultViewModelCreationExtras
            } else {
                CreationExtras.Empty
            }
        )
    }

    // Keyed on Unit, so this runs once per entry into composition, not on recomposition.
    LaunchedEffect(Unit) {
        navigator.onCleared()
        // Reads the current snapshot of cars only; cars arriving later do not change which branch
        // is taken.
        val cars: Iterable<Car> = viewModel.carsState.value
        // A null ANPR flag counts as not ANPR.
        val hasAnprCars = cars.any { it.isAnpr() == true }
        if (hasAnprCars) {
            navigator.onNavigateWithValue(launchedFromArg, "")
        } else {
            navigator.setSessionId(launchedFromArg)
        }
    }
}
