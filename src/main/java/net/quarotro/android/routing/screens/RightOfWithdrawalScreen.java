/*
 * Supplies the body of the right-of-withdrawal navigation destination, showing
 * FrenchWithdrawalScreen with a back action and a second flow action. invoke resolves the routing
 * view model and collects its effects through a remembered RightOfWithdrawalEffectCollector built
 * from the acquisition navigation and onBack. It then remembers a pop-back-stack action and an
 * AcquisitionFlowAction that captures the back stack entry, the view model, the flow state and the
 * separate NavHostController. Each remembered value has its own composition slot, read and written
 * in a fixed order.
 */
package net.quarotro.android.routing.screens;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import net.quarotro.android.acquisition.utils.LaunchedEffectAndCollectKt;
import net.quarotro.android.routing.AcquisitionFlowStateData;

import unnamed.AcquisitionFlowAction;
import unnamed.AcquisitionNavigation;
import androidx.compose.animation.AnimatedContentScope;
import unnamed.FrenchWithdrawalContentKt;
import androidx.navigation.NavHostController;
import androidx.navigation.NavBackStackEntry;
import unnamed.RoutingViewModel;
import kotlinx.coroutines.flow.SharedFlow;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import net.quarotro.android.routing.RegistrationEffect;

public final class RightOfWithdrawalScreen implements Function4 {
    public final RoutingViewModel stateProvider;
    public final AcquisitionNavigation navController;
    /**
     * This is a NavHostController separate from navController, and it is only handed to
     * AcquisitionFlowAction.
     */
    public final NavHostController navigationHelper;
    public final Function0 onBack;
    public final AcquisitionFlowStateData flowState;

    public RightOfWithdrawalScreen(RoutingViewModel stateProvider, AcquisitionNavigation navController, NavHostController navigationHelper, Function0 onBack, AcquisitionFlowStateData flowState) {
        this.stateProvider = stateProvider;
        this.navController = navController;
        this.onBack = onBack;
        this.flowState = flowState;
        this.navigationHelper = navigationHelper;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2, Object o3) {
        AnimatedContentScope composable = (AnimatedContentScope) o;
        NavBackStackEntry backStackEntry = (NavBackStackEntry) o1;
        Composer composer = (Composer) o2;
        ((Integer) o3).getClass();
        Intrinsics.checkNotNullParameter(composable, "$this$composable");
        Intrinsics.checkNotNullParameter(backStackEntry, "backStackEntry");
        Integer resolveArgument = 0;
        net.quarotro.android.routing.RoutingViewModel state = this.stateProvider.invoke(composer, resolveArgument);
        SharedFlow effects = state.getEffects();
        AcquisitionNavigation acquisitionNavigation = this.navController;
        boolean changed = composer.changedInstance(acquisitionNavigation);
        Function0 function0 = this.onBack;
        // onBack is compared by equals and navigation by identity, so an equal but new onBack
        // lambda keeps the existing collector.
        boolean changed2 = changed | composer.changed(function0);
        Object rememberedValue = composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        if (changed2 || rememberedValue == empty) {
            RightOfWithdrawalEffectCollector collector = new RightOfWithdrawalEffectCollector(acquisitionNavigation, function0);
            Function2 effectCollector = (effect, continuation) -> collector.emit((RegistrationEffect) effect, (Continuation) continuation);
            composer.updateRememberedValue(effectCollector);
            rememberedValue = effectCollector;
        }
        // The collector passed here is the remembered instance, so recompositions with unchanged
        // inputs hand over the same object.
        LaunchedEffectAndCollectKt.LaunchedEffectAndCollect(effects, (Function2) rememberedValue, composer, 0);
        boolean changed3 = composer.changedInstance(acquisitionNavigation);
        Object rememberedValue2 = composer.rememberedValue();
        if (changed3 || rememberedValue2 == empty) {
            // Back pops the acquisition back stack; no result is passed on.
            RightOfWithdrawalNavigationAction popBackStack = new RightOfWithdrawalNavigationAction(acquisitionNavigation);
            composer.updateRememberedValue(popBackStack);
            rememberedValue2 = popBackStack;
        }
        Function0 onPopBackStack = (Function0) rememberedValue2;
        // The back stack entry is compared by instance, so a new entry for this destination
        // rebuilds the action even when the other inputs are unchanged.
        boolean changed4 = composer.changedInstance(backStackEntry) | composer.changedInstance(state);
        AcquisitionFlowStateData acquisitionFlowStateData = this.flowState;
        boolean changed5 = changed4 | composer.changedInstance(acquisitionFlowStateData);
        NavHostController mfvNavController = this.navigationHelper;
        // All four checks are joined with a non-short-circuit OR, so every changedInstance call
        // runs on each composition and the slot positions stay stable.
        boolean changed6 = changed5 | composer.changedInstance(mfvNavController);
        Object rememberedValue3 = composer.rememberedValue();
        if (changed6 || rememberedValue3 == empty) {
            // The action captures both the view model and the flow state, so it sees the instances
            // current at the last rebuild, not later replacements that no check caught.
            rememberedValue3 = new AcquisitionFlowAction(backStackEntry, state, acquisitionFlowStateData, mfvNavController);
            composer.updateRememberedValue(rememberedValue3);
        }
        // With default mask 4, only bit 2 is set, so the third parameter takes its default and the
        // null is ignored.
        FrenchWithdrawalContentKt.FrenchWithdrawalScreen(onPopBackStack, (Function0) rememberedValue3, null, composer, 0, 4);
        return Unit.INSTANCE;
    }
}
