/*
 * Composes the duration selection screen. It gets a duration view model from the provider and
 * collects its selected option as lifecycle-aware state. It installs a back-button handler and a
 * launched effect, both tied to that view model. It then draws DurationsScreen with the current
 * option and a callbacks object built from the view model and the two stored functions. Remembered
 * values are read in sequence, so the back-handler slot comes before the effect slot on every
 * pass.
 */
package net.quarotro.android.parking.flows.bucket40.duration;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.parking.flows.common.ui.BackButtonEffectKt;

import unnamed.ComposableLambdaDispatcher;
import androidx.compose.runtime.State;
import unnamed.DurationViewModelContract;
import unnamed.DurationsCallbacks;
import unnamed.DurationsScreenKt;
import unnamed.EffectHelper;
import unnamed.ParkingOptionsState;
import unnamed.ViewModelCallback;

public final class DurationSelectorContent implements Function2 {

    /**
     * Invoked during composition to supply the view model; its result is cast to
     * DurationViewModelContract.
     */
    public final ComposableLambdaDispatcher viewModelProvider;
    public final Function0 primaryCallback;
    public final Function0 secondaryCallback;

    public DurationSelectorContent(ComposableLambdaDispatcher viewModelProvider, Function0 primaryCallback, Function0 secondaryCallback) {
        this.viewModelProvider = viewModelProvider;
        this.primaryCallback = primaryCallback;
        this.secondaryCallback = secondaryCallback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int changed = (Integer) obj2;
        // Runs the body unless the change bits report no new parameters and the composer allows
        // skipping; the else branch then jumps to the group end.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            DurationViewModelContract durationViewModelContract = (DurationViewModelContract) this.viewModelProvider.invoke(composer, 0);
            State selectedOptionState = androidx.lifecycle.compose.FlowExtKt.collectAsStateWithLifecycle(durationViewModelContract.getSelectedOption(), (androidx.lifecycle.LifecycleOwner) null, null, null, composer, 0, 7);
            boolean viewModelChanged = composer.changedInstance(durationViewModelContract);
            Object rememberedBackHandler = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // The handler is rebuilt only on first composition or when a different view model
            // instance arrives, so recompositions keep handing the same function to
            // BackButtonEffect.
            if (viewModelChanged || rememberedBackHandler == empty) {
                rememberedBackHandler = new ViewModelCallback(durationViewModelContract, 0);
                composer.updateRememberedValue(rememberedBackHandler);
            }
            BackButtonEffectKt.BackButtonEffect((Function0) rememberedBackHandler, composer, 0);
            boolean viewModelChangedForEffect = composer.changedInstance(durationViewModelContract);
            Object rememberedEffect = composer.rememberedValue();
            if (viewModelChangedForEffect || rememberedEffect == empty) {
                rememberedEffect = new BucketParkingDurationNavGraphKt$durationSelector$1$1$2$1(durationViewModelContract, null);
                composer.updateRememberedValue(rememberedEffect);
            }
            // Keyed on the view model, so the effect is cancelled and relaunched only when that
            // instance changes.
            androidx.compose.runtime.EffectsKt.LaunchedEffect(durationViewModelContract, (Function2) rememberedEffect, composer, 0);
            // The callbacks object is created anew each time this body runs, unlike the remembered
            // handler and effect.
            DurationsScreenKt.DurationsScreen((ParkingOptionsState) selectedOptionState.getValue(), new DurationsCallbacks(durationViewModelContract, this.primaryCallback, this.secondaryCallback), null, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
