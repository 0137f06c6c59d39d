/*
 * Renders the spot selection destination. It asks the provider for a SpotsMutatorState and
 * dismisses immediately when none comes back. Otherwise it shows CameraParkUpsell and
 * SpotSelectionScreen, wiring up the spots list and several callbacks built from the state and
 * onDismiss. Each callback is cached in the composition and rebuilt only when the state instance
 * changes, or when onDismiss changes for the callbacks that capture it.
 */
package net.quarotro.android.parking.flows.set.spots;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.reflect.KFunction;

import net.quarotro.android.parking.flows.set.spots.ui.SpotSelectionKt;

import unnamed.CameraParkUpsellScreen;
import androidx.compose.animation.AnimatedContentScope;
import unnamed.ListView2;
import unnamed.Logger2;
import unnamed.ModeSwitchedStringAction;
import androidx.navigation.NavBackStackEntry;
import unnamed.ActionRunner3;
import unnamed.ScreenArgumentResolver;
import unnamed.SearchHandler;
import unnamed.SpotsMutatorProvider;
import unnamed.SpotsMutatorState;

public final class SpotSelectionPageLambda implements Function4 {
    public final SpotsMutatorProvider spotViewModelProvider;
    public final Function0 onDismiss;

    public SpotSelectionPageLambda(SpotsMutatorProvider spotViewModelProvider, Function0 onDismiss) {
        this.spotViewModelProvider = spotViewModelProvider;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        AnimatedContentScope emptyMarker8 = (AnimatedContentScope) obj;
        NavBackStackEntry navBackStackEntry = (NavBackStackEntry) obj2;
        Composer composer = (Composer) obj3;
        ((Integer) obj4).getClass();
        // The resolver receives the receiver scope and back stack entry with their parameter
        // names, and returns the integer passed on to the provider.
        Integer numResolveArgument = ScreenArgumentResolver.resolveArgument(emptyMarker8, "$this$composable", navBackStackEntry, "it", 0);
        SpotsMutatorState spotsMutatorState = (SpotsMutatorState) this.spotViewModelProvider.invoke(composer, numResolveArgument);
        Function0 function0 = this.onDismiss;
        // With no state, an empty replace group keeps slot positions consistent with the other
        // branch. onDismiss is then invoked directly within this composition pass, not from an
        // effect.
        if (spotsMutatorState == null) {
            composer.startReplaceGroup(-369763440);
            composer.endReplaceGroup();
            Logger2.forest.errorMessage("spotSelection: viewModel is null, cancelling dialog.");
            function0.invoke();
        } else {
            composer.startReplaceGroup(-369615942);
            boolean zChangedInstance = composer.changedInstance(spotsMutatorState) | composer.changed(function0);
            Object rememberedValue = composer.rememberedValue();
            if (zChangedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                // ModeSwitchedStringAction captures the state and onDismiss, and becomes the
                // Function0 handed to CameraParkUpsell.
                rememberedValue = new ModeSwitchedStringAction(1, spotsMutatorState, function0);
                composer.updateRememberedValue(rememberedValue);
            }
            CameraParkUpsellScreen.CameraParkUpsell(false, (Function0) rememberedValue, composer, 0, 1);
            ListView2 listView2 = spotsMutatorState.spots;
            boolean zChangedInstance2 = composer.changedInstance(spotsMutatorState);
            Object rememberedValue2 = composer.rememberedValue();
            if (zChangedInstance2 || rememberedValue2 == Composer.Companion.getEmpty()) {
                // This is a bound reference to trackSearchInteracted, whose descriptor takes no
                // arguments, so it is cast to Function0 when passed to the screen.
                SpotSelectionNavGraphKt$spotSelection$1$1$2$1 spotSelectionNavGraphKt$spotSelection$1$1$2$1 = new SpotSelectionNavGraphKt$spotSelection$1$1$2$1(0, spotsMutatorState, SpotsMutatorState.class, "trackSearchInteracted", "trackSearchInteracted()V", 0);
                composer.updateRememberedValue(spotSelectionNavGraphKt$spotSelection$1$1$2$1);
                rememberedValue2 = spotSelectionNavGraphKt$spotSelection$1$1$2$1;
            }
            KFunction kFunction = (KFunction) rememberedValue2;
            boolean zChangedInstance3 = composer.changedInstance(spotsMutatorState);
            Object rememberedValue3 = composer.rememberedValue();
            if (zChangedInstance3 || rememberedValue3 == Composer.Companion.getEmpty()) {
                // trackScreenSeen has the descriptor (ZI)V, so it takes a boolean and an int. That
                // is why this reference is passed to the screen as a Function2.
                SpotSelectionNavGraphKt$spotSelection$1$1$3$1 spotSelectionNavGraphKt$spotSelection$1$1$3$1 = new SpotSelectionNavGraphKt$spotSelection$1$1$3$1(2, spotsMutatorState, SpotsMutatorState.class, "trackScreenSeen", "trackScreenSeen(ZI)V", 0);
                composer.updateRememberedValue(spotSelectionNavGraphKt$spotSelection$1$1$3$1);
                rememberedValue3 = spotSelectionNavGraphKt$spotSelection$1$1$3$1;
            }
            KFunction kFunction2 = (KFunction) rememberedValue3;
            boolean zChangedInstance4 = composer.changedInstance(spotsMutatorState) | composer.changed(function0);
            Object rememberedValue4 = composer.rememberedValue();
            if (zChangedInstance4 || rememberedValue4 == Composer.Companion.getEmpty()) {
                // SearchHandler is the only Function1 built here and becomes the screen's second
                // argument.
                rememberedValue4 = new SearchHandler(2, spotsMutatorState, function0);
                composer.updateRememberedValue(rememberedValue4);
            }
            Function1 function1 = (Function1) rememberedValue4;
            boolean zChangedInstance5 = composer.changedInstance(spotsMutatorState) | composer.changed(function0);
            Object rememberedValue5 = composer.rememberedValue();
            if (zChangedInstance5 || rememberedValue5 == Composer.Companion.getEmpty()) {
                rememberedValue5 = new ActionRunner3(2, spotsMutatorState, function0);
                composer.updateRememberedValue(rememberedValue5);
            }
            // The screen's argument order is fixed: the spots list, the Function1 handler, the
            // ActionRunner3 callback, then the two tracking references.
            SpotSelectionKt.SpotSelectionScreen(listView2, function1, (Function0) rememberedValue5, (Function0) kFunction, (Function2) kFunction2, null, 0, composer, 0);
            composer.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }
}
