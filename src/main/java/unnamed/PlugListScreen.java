/*
 * Plug list destination content. Each invoke builds the charging flow view model through the
 * stored factory and asks it for the plug list view model. When one is available, it renders
 * PlugListComposablesKt.PlugListScreen with the collected state, the plug status and a
 * ChargingPlugListActions object holding the stored callbacks. When none is available, it logs an
 * error and calls onBack instead.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import net.quarotro.android.parking.flows.charging.start.common.ChargingFlowViewModel;
import net.quarotro.android.parking.flows.charging.start.pluglist.PlugListViewModel;
import net.quarotro.android.parking.flows.charging.start.pluglist.PlugListComposablesKt;
import androidx.navigation.NavBackStackEntry;
import androidx.compose.animation.AnimatedContentScope;

public final class PlugListScreen implements Function4 {
    /**
     * Called with the composer and flags 0, and its result is cast to ChargingFlowViewModel.
     */
    public final Function2 $viewModelFactory;
    /**
     * Invoked directly when no plug list view model is available, and also handed to
     * ChargingPlugListActions.
     */
    public final Function0 onBack;
    public final Function0 onNavigateNext;
    public final Function0 navigator;
    public final Function0 onPlugSelected;
    public final Function0 onConfirm;
    public final Function0 onStopCharge;
    public final Function0 onRetry;

    /**
     * The constructor stores its arguments by position: flowNavigator becomes navigator, and
     * function0 to function04 become onPlugSelected, onConfirm, onStopCharge and onRetry.
     */
    public PlugListScreen(Function2 composableFactory, Function0 onBack, Function0 onNavigateNext, Function0 flowNavigator, Function0 function0, Function0 function02, Function0 function03, Function0 function04) {
        this.$viewModelFactory = composableFactory;
        this.onBack = onBack;
        this.onNavigateNext = onNavigateNext;
        this.navigator = flowNavigator;
        this.onPlugSelected = function0;
        this.onConfirm = function02;
        this.onStopCharge = function03;
        this.onRetry = function04;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        AnimatedContentScope emptyMarker8 = (AnimatedContentScope) obj;
        NavBackStackEntry stackEntry = (NavBackStackEntry) obj2;
        Composer composer = (Composer) obj3;
        ((Number) obj4).intValue();
        // The factory runs inside the composition, so the view model lookup takes part in this
        // destination's composition.
        ChargingFlowViewModel chargingFlowViewModel = (ChargingFlowViewModel) this.$viewModelFactory.invoke(composer, 0);
        PlugListViewModel plugListViewModel = chargingFlowViewModel.getViewModel(chargingFlowViewModel.getPlugListViewModelProvider());
        Function0 function0 = this.onBack;
        // Each branch has its own replace group key, so the composer can tell the two branches
        // apart when availability changes between compositions. The missing branch closes an empty
        // group before logging and leaving through onBack.
        if (plugListViewModel == null) {
            composer.startReplaceGroup(-1922742859);
            composer.endReplaceGroup();
            Logger2.forest.errorMessage("PlugListViewModel is not provided, cancelling the screen.");
            function0.invoke();
        } else {
            composer.startReplaceGroup(-1922595299);
            // State is collected with lifecycle awareness and only its current value is passed.
            // ChargingPlugListActions takes the callbacks in a different order from the
            // constructor (navigator, flow view model, onBack, onNavigateNext, onStopCharge,
            // onConfirm, onRetry, onPlugSelected), so match positions by name when editing.
            PlugListComposablesKt.PlugListScreen(androidx.lifecycle.compose.FlowExtKt.collectAsStateWithLifecycle(plugListViewModel.getState(), (androidx.lifecycle.LifecycleOwner) null, null, null, composer, 0, 7).getValue(), chargingFlowViewModel.getPlugStatus(), plugListViewModel, new ChargingPlugListActions(plugListViewModel, this.navigator, chargingFlowViewModel, function0, this.onNavigateNext, this.onStopCharge, this.onConfirm, this.onRetry, this.onPlugSelected), composer, 0);
            composer.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }
}
