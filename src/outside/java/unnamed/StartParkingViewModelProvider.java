/*
 * Composable function that returns the StartParkingViewModel tied to the back stack entry of the
 * owner's start route. It looks the entry up from the NavController and reuses it across
 * recompositions until the controller or the route changes. It then obtains the view model through
 * a Hilt factory and the entry's creation extras. The work runs inside one replaceable group.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import net.quarotro.android.parking.flows.components.startparking.viewmodel.StartParkingViewModel;
import androidx.navigation.NavController;
import androidx.navigation.NavBackStackEntry;

public final class StartParkingViewModelProvider implements Function2 {
    public final NavController factory;
    public final PopupRoutes owner;

    public StartParkingViewModelProvider(PopupRoutes popupRoutes, NavController navController) {
        this.owner = popupRoutes;
        this.factory = navController;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Opens a replaceable group under a fixed key. It must stay paired with endReplaceGroup
        // below, and no early return comes between them.
        composer.startReplaceGroup(165658104);
        // The route string is the start route's getContentDescription value.
        String route = this.owner.getStartRoute().getContentDescription();
        NavController navController = this.factory;
        // The non-short-circuit | makes both changed calls run on every composition, keeping the
        // composer's recorded values in step. With ||, the second call would be skipped whenever
        // the first returned true.
        boolean changed = composer.changed(navController) | composer.changed(route);
        Object remembered = composer.rememberedValue();
        if (changed || remembered == Composer.Companion.getEmpty()) {
            // The entry is looked up once per change of controller or route and reused otherwise.
            remembered = navController.getBackStackEntry(route);
            composer.updateRememberedValue(remembered);
        }
        NavBackStackEntry navBackStackEntry = (NavBackStackEntry) remembered;
        androidx.lifecycle.ViewModelProvider.Factory providerKey = unnamed.ComposeCalls.createHiltViewModelFactory(navBackStackEntry, composer);
        // A null entry falls back to empty creation extras.
        CreationExtras defaultViewModelCreationExtras = navBackStackEntry != null ? navBackStackEntry.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
        // Passes the entry, a null third argument, the Hilt factory and those extras, then casts
        // the result to StartParkingViewModel.
        StartParkingViewModel startParkingViewModel = (StartParkingViewModel) unnamed.ComposeCalls.viewModel(Reflection.getOrCreateKotlinClass(StartParkingViewModel.class), navBackStackEntry, null, providerKey, defaultViewModelCreationExtras, composer, 0, 0);
        composer.endReplaceGroup();
        return startParkingViewModel;
    }
}
