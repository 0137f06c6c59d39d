/*
 * Composable function that returns the UpdateParkingFlowViewModel belonging to the back-stack
 * entry of routePair's destination route. Inside a replace group, it remembers that entry keyed on
 * the controller and the route. It then derives a key and creation extras from the entry and
 * obtains the ViewModel through ComposeCalls.viewModel.
 */
package unnamed;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import net.quarotro.android.parking.flows.set.update.viewmodel.UpdateParkingFlowViewModel;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;

public final class UpdateParkingViewModelFactory implements Function2 {
    public final NavRoutePair5 routePair;
    public final NavController navigator;

    public UpdateParkingViewModelFactory(NavRoutePair5 navRoutePair5, NavController navigationController) {
        this.routePair = navRoutePair5;
        this.navigator = navigationController;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)object;
        ((Integer)object2).getClass();
        // Every path must reach endReplaceGroup before returning, or the composer's group
        // structure is left unbalanced.
        composer.startReplaceGroup(1728993073);
        String route = this.routePair.destination.getRoute();
        NavController navigationController = this.navigator;
        // The entry is looked up again only when either N check reports true or rememberedValue() yields the
        // a_2.a value. Otherwise the value from rememberedValue() is reused.
        boolean changed = composer.changed(navigationController) | composer.changed(route);
        object = composer.rememberedValue();
        if (changed || object == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            // The new entry is stored so that later compositions with the same controller and
            // route skip the lookup.
            object = navigationController.getBackStackEntry(route);
            composer.updateRememberedValue(object);
        }
        object2 = (NavBackStackEntry)object;
        ViewModelKey viewModelKey = ViewModelKeyProvider.getKey((NavBackStackEntry)object2, composer);
        // With no entry, CreationExtras.Empty.INSTANCE is used in place of the entry's default extras.
        CreationExtras creationExtras = object2 != null ? ((NavBackStackEntry)object2).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
        // The ViewModel is requested with the entry, the key and the chosen extras, and is
        // returned only after the group is closed.
        object = (UpdateParkingFlowViewModel)unnamed.ComposeCalls.viewModel(Reflection.getOrCreateKotlinClass(UpdateParkingFlowViewModel.class), (NavBackStackEntry)object2, null, viewModelKey, creationExtras, composer, 0, 0);
        composer.endReplaceGroup();
        return object;
    }
}
