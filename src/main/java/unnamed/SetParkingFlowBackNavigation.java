/*
 * One Function2 class with two behaviours chosen by kind, which each constructor fixes. Built with
 * a credits callback and a CreditsOverviewViewModel (kind 0), it renders CreditsOverviewScreen and
 * returns Unit. Built with parking flow routes and a NavController (kind 1), it returns a
 * StartParkingFlowViewModel obtained through ComposeCalls.viewModel. That call gets the back stack
 * entry of the flow's start route, a Hilt factory built from that entry, and the entry's default
 * creation extras.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import net.quarotro.android.mvvm.payments.credits.ui.CreditsOverviewComposablesKt;
import net.quarotro.android.mvvm.payments.credits.ui.viewmodel.CreditsOverviewViewModel;
import net.quarotro.android.parking.flows.set.common.StartParkingFlowViewModel;
import androidx.navigation.NavController;
import androidx.navigation.NavBackStackEntry;

public final class SetParkingFlowBackNavigation implements Function2 {
    public final Object first;
    public final Object second;
    /**
     * 0 selects the credits screen; every other value, as set by the route constructor, selects
     * the view model lookup.
     */
    public final int kind;

    public SetParkingFlowBackNavigation(ParkingFlowRoutes parkingFlowRoutes, NavController navController) {
        this.kind = 1;
        this.first = parkingFlowRoutes;
        this.second = navController;
    }

    public SetParkingFlowBackNavigation(Function0 function0, CreditsOverviewViewModel creditsOverviewViewModel, int i) {
        this.kind = 0;
        this.first = function0;
        this.second = creditsOverviewViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Function0 function0 = (Function0) this.first;
                CreditsOverviewViewModel creditsOverviewViewModel = (CreditsOverviewViewModel) this.second;
                ((Integer) obj2).getClass();
                // The incoming changed value is not used; a fixed 1 goes through
                // updateChangedFlags, and 0 is passed as the last argument.
                CreditsOverviewComposablesKt.CreditsOverviewScreen(function0, creditsOverviewViewModel, (Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), 0);
                return Unit.INSTANCE;
            default:
                ParkingFlowRoutes parkingFlowRoutes = (ParkingFlowRoutes) this.first;
                NavController navController = (NavController) this.second;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The replace group brackets the remembered entry and the view model lookup, and
                // endReplaceGroup must close it before returning.
                composer.startReplaceGroup(284563846);
                String route = parkingFlowRoutes.getStartRoute().getContentDescription();
                // The non-short-circuit | runs both changed checks every time, so each one records
                // its value in the composer. The entry is fetched again when either the
                // NavController or the route differs from last time.
                boolean changed = composer.changed(navController) | composer.changed(route);
                Object remembered = composer.rememberedValue();
                if (changed || remembered == Composer.Companion.getEmpty()) {
                    remembered = navController.getBackStackEntry(route);
                    composer.updateRememberedValue(remembered);
                }
                NavBackStackEntry navBackStackEntry = (NavBackStackEntry) remembered;
                androidx.lifecycle.ViewModelProvider.Factory factory = unnamed.ComposeCalls.createHiltViewModelFactory(navBackStackEntry, composer);
                // Falls back to empty extras if the entry is null.
                CreationExtras extras = navBackStackEntry != null ? navBackStackEntry.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                StartParkingFlowViewModel viewModel = (StartParkingFlowViewModel) unnamed.ComposeCalls.viewModel(Reflection.getOrCreateKotlinClass(StartParkingFlowViewModel.class), navBackStackEntry, null, factory, extras, composer, 0, 0);
                composer.endReplaceGroup();
                return viewModel;
        }
    }
}
