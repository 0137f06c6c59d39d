/*
 * Composable lambda that returns the tap-access parking flow view model scoped to a navigation
 * back-stack entry. It takes a route string from the host's start destination and looks up that
 * entry on the NavController. The entry is remembered across recompositions. The view model is
 * then obtained through a Hilt factory built for that entry, with the entry's creation extras.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import net.quarotro.android.parking.flows.tapaccess.viewmodel.TapAccessParkingFlowViewModel;
import androidx.navigation.NavController;
import androidx.navigation.NavBackStackEntry;

public final class TapAccessViewModelProvider implements Function2<Composer, Integer, TapAccessParkingFlowViewModel> {
    public final NavRoutes host;
    public final NavController factory;

    public TapAccessViewModelProvider(NavRoutes navRoutes7, NavController navController) {
        this.host = navRoutes7;
        this.factory = navController;
    }

    @Override // kotlin.jvm.functions.Function2
    public final TapAccessParkingFlowViewModel invoke(Composer composer, Integer num) {
        num.intValue();
        composer.startReplaceGroup(1296597395);
        String route = this.host.getStart().getContentDescription();
        NavController svDestination = this.factory;
        // The non-short-circuit | makes both changed() calls run on every composition. The entry
        // is looked up again when the controller or the route changes, or when nothing has been
        // remembered yet.
        boolean changedInstance = composer.changed(svDestination) | composer.changed(route);
        Object objectWithWarmupContentFilter = composer.rememberedValue();
        if (changedInstance || objectWithWarmupContentFilter == Composer.Companion.getEmpty()) {
            objectWithWarmupContentFilter = svDestination.getBackStackEntry(route);
            composer.updateRememberedValue(objectWithWarmupContentFilter);
        }
        NavBackStackEntry backStackEntry = (NavBackStackEntry) objectWithWarmupContentFilter;
        androidx.lifecycle.ViewModelProvider.Factory viewModelFactory = unnamed.ComposeCalls.createHiltViewModelFactory(backStackEntry, composer);
        // If the entry is null, the code falls back to empty creation extras instead of the
        // entry's defaults.
        CreationExtras defaultViewModelCreationExtras = backStackEntry != null ? backStackEntry.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
        TapAccessParkingFlowViewModel tapAccessParkingFlowViewModel = (TapAccessParkingFlowViewModel) unnamed.ComposeCalls.viewModel(Reflection.getOrCreateKotlinClass(TapAccessParkingFlowViewModel.class), backStackEntry, null, viewModelFactory, defaultViewModelCreationExtras, composer, 0, 0);
        composer.endReplaceGroup();
        return tapAccessParkingFlowViewModel;
    }
}
