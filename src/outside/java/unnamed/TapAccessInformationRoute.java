/*
 * Navigation destination content for the tap-access parking information screen. On each
 * composition it finds the current ViewModelStoreOwner, builds a factory and creation extras for
 * that owner, obtains the parking details view model, and collects the view model's state flow
 * with lifecycle awareness. It then shows the camera park upsell and the parking barrier sheet.
 * Both get the same back callback, and the sheet receives the latest collected state.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Reflection;

import net.quarotro.android.parking.flows.tapaccess.ui.information.viewmodel.TapAccessParkingDetailsViewModel;
import androidx.navigation.NavBackStackEntry;
import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.State;

public final class TapAccessInformationRoute implements Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit> {

    public final Function0<Unit> onBack;

    public TapAccessInformationRoute(Function0<Unit> function0) {
        this.onBack = function0;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Unit invoke(AnimatedContentScope scope, NavBackStackEntry navBackStackEntry, Composer composer, Integer num) {
        Composer composer2 = composer;
        num.intValue();
        ViewModelOwner owner = LocalViewModelOwner.current(composer2);
        // A view model cannot be scoped without an owner, so composition fails with this
        // exception.
        if (owner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        }
        ViewModelFactory factory = ViewModelFactories.create(owner, composer2);
        // Owners that don't implement HasDefaultViewModelProviderFactory get empty creation
        // extras.
        CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
        TapAccessParkingDetailsViewModel tapAccessParkingDetailsViewModel = (TapAccessParkingDetailsViewModel) unnamed.ComposeCalls.viewModel(Reflection.getOrCreateKotlinClass(TapAccessParkingDetailsViewModel.class), owner, null, factory, extras, composer2, 0, 0);
        State state = androidx.lifecycle.compose.FlowExtKt.collectAsStateWithLifecycle(tapAccessParkingDetailsViewModel.state, (androidx.lifecycle.LifecycleOwner) null, null, null, composer2, 0, 7);
        Function0<Unit> function0 = this.onBack;
        CameraParkUpsellScreen.CameraParkUpsell(false, function0, composer2, 0, 1);
        // The cast requires the view model's state flow to hold TapAccessParkingDetailsState
        // values.
        ParkingBarrierScreensKt.ParkingBarrierSheet((TapAccessParkingDetailsState) state.getValue(), function0, null, composer2, 0);
        return Unit.INSTANCE;
    }
}
