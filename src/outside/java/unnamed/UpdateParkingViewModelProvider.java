/*
 * Composable factory that returns the UpdateParkingViewModel scoped to the back stack entry for a
 * route, built with a Hilt view model factory and that entry's creation extras.
 */
package unnamed;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import net.quarotro.android.parking.flows.components.updateparking.viewmodel.UpdateParkingViewModel;
import androidx.navigation.NavController;
import androidx.navigation.NavBackStackEntry;

public final class UpdateParkingViewModelProvider implements Function2 {
    public final NavController factory;
    public final EntryProvider entryProvider;

    public UpdateParkingViewModelProvider(EntryProvider entryProvider, NavController controller) {
        this.entryProvider = entryProvider;
        this.factory = controller;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
        ((Integer) p1).intValue();
        // The replace group wraps the remembered lookup, and endReplaceGroup below must close it
        // before the view model is returned.
        composer.startReplaceGroup(1078755995);
        // The route is read from the EntryProvider's source on every call.
        String route = this.entryProvider.source.getRoute();
        // The entry is looked up again only when the controller or route has changed or nothing is
        // remembered yet; otherwise the remembered entry is reused across recompositions.
        boolean changed = composer.changed(this.factory) | composer.changed(route);
        Object obj = composer.rememberedValue();
        if (changed || obj == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            obj = this.factory.getBackStackEntry(route);
            composer.updateRememberedValue(obj);
        }
        NavBackStackEntry backStackEntry = (NavBackStackEntry) obj;
        androidx.lifecycle.ViewModelProvider.Factory viewModelFactory = unnamed.ComposeCalls.createHiltViewModelFactory(backStackEntry, composer);
        // A null entry falls back to empty creation extras.
        CreationExtras creationExtras = backStackEntry != null ? backStackEntry.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
        UpdateParkingViewModel viewModel = (UpdateParkingViewModel) unnamed.ComposeCalls.viewModel(Reflection.getOrCreateKotlinClass(UpdateParkingViewModel.class), backStackEntry, null, viewModelFactory, creationExtras, composer, 0, 0);
        composer.endReplaceGroup();
        return viewModel;
    }
}
