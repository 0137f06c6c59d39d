/*
 * Renders the bucket confirmation screen. It builds a StatefulViewModel from the injected factory,
 * collects its state with lifecycle awareness and branches on the current value. A null value only
 * launches a one-off effect built around onBack. Otherwise it launches an effect keyed on the view
 * model, installs a back-button effect and reads the current time from a remembered clock. It then
 * passes every edit, remove and payment callback, the view model, the state holder and the state
 * to ConfirmationScreenContainer through a ConfirmationContent.
 */
package net.quarotro.android.parking.flows.bucket40.confirmation;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.parking.flows.common.ui.BackButtonEffectKt;

import unnamed.BackNavigationAction;
import unnamed.ClockUtils;
import unnamed.ComposableFactory;
import unnamed.ConfirmationContent;
import unnamed.ConfirmationScreenContainer;
import unnamed.ConfirmationStateHolder;
import unnamed.ConfirmationViewModelState;
import unnamed.EffectHelper;
import androidx.compose.runtime.State;
import unnamed.StatefulViewModel;

public final class Bucket40ConfirmationScreen implements Function2 {

    public final ComposableFactory viewModelFactory;

    public final Function0 onBack;
    public final Function1 onEditArea;
    public final Function1 onEditTime;
    public final Function0 onEditPrice;
    public final Function0 onEditVehicle;
    public final Function0 onEditZone;
    public final Function0 onEditNote;
    public final Function0 onEditPermit;
    public final Function0 onRemove;
    public final ConfirmationStateHolder stateHolder;
    public final Function1 onPaymentChange;

    /**
     * Constructor parameters are grouped by type, so their order differs from the field order;
     * callers must follow this signature, not the field list.
     */
    public Bucket40ConfirmationScreen(ComposableFactory viewModelFactory, ConfirmationStateHolder stateHolder, Function0 onBack, Function0 onEditPrice, Function0 onEditVehicle, Function0 onEditZone, Function0 onEditNote, Function0 onEditPermit, Function0 onRemove, Function1 onEditArea, Function1 onEditTime, Function1 onPaymentChange) {
        this.viewModelFactory = viewModelFactory;
        this.onBack = onBack;
        this.onEditArea = onEditArea;
        this.onEditTime = onEditTime;
        this.onEditPrice = onEditPrice;
        this.onEditVehicle = onEditVehicle;
        this.onEditZone = onEditZone;
        this.onEditNote = onEditNote;
        this.onEditPermit = onEditPermit;
        this.onRemove = onRemove;
        this.stateHolder = stateHolder;
        this.onPaymentChange = onPaymentChange;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer $composer = (Composer) composer;
        int $changed = (Integer) changed;

        // Work runs when the low two bits of changed are anything other than 2; when they equal 2,
        // the composer may skip straight to the group end. For example, changed of 0 forces
        // execution, while 2 leaves the choice to the composer.
        if ($composer.shouldExecute(($changed & 0x03) != 0x02, $changed & 0x01)) {

            int $dirty = 0;
            ComposableFactory stateFactory = this.viewModelFactory;
            StatefulViewModel confirmationViewModel = (StatefulViewModel) stateFactory.invoke($composer, Integer.valueOf($dirty));

            // The final mask of 7 marks all three optional arguments as defaulted, so the
            // library's own lifecycle owner, minimum state and context are used in place of the
            // nulls passed.
            State state = androidx.lifecycle.compose.FlowExtKt.collectAsStateWithLifecycle(confirmationViewModel.getState(), (androidx.lifecycle.LifecycleOwner) null, null, null, $composer, 0, 7);
            ConfirmationViewModelState vm = (ConfirmationViewModelState) state.getValue();

            Object empty = Composer.Companion.getEmpty();

            if (vm == null) {
                // Keyed on Unit, this effect runs once each time the null branch enters
                // composition, and is rebuilt only if onBack changes.
                $composer.startReplaceGroup(1286417007);
                Function0 onBack = this.onBack;
                boolean shouldUpdate = $composer.changed(onBack);
                Object remembered = $composer.rememberedValue();
                if (shouldUpdate || remembered == empty) {
                    remembered = new ConfirmationNavGraphKt$confirmationScreen$1$1$1$1(onBack, null);
                    $composer.updateRememberedValue(remembered);
                }

                androidx.compose.runtime.EffectsKt.LaunchedEffect(Unit.INSTANCE, (Function2) remembered, $composer, 0);
                $composer.endReplaceGroup();
            } else {

                $composer.startReplaceGroup(1224382290);
                // The effect block captures both the view model and the collected state, so it is
                // rebuilt when either of them changes.
                boolean shouldUpdate = $composer.changed(confirmationViewModel);
                shouldUpdate |= $composer.changed(state);
                Object remembered = $composer.rememberedValue();
                if (shouldUpdate || remembered == empty) {
                    remembered = new ConfirmationNavGraphKt$confirmationScreen$1$1$2$1(confirmationViewModel, state, null);
                    $composer.updateRememberedValue(remembered);
                }
                // Keyed on the view model, the effect restarts only when a different view model
                // instance is supplied, not on each new state value.
                androidx.compose.runtime.EffectsKt.LaunchedEffect(confirmationViewModel, (Function2) remembered, $composer, 0);
                shouldUpdate = $composer.changed(confirmationViewModel);
                remembered = $composer.rememberedValue();
                if (shouldUpdate || remembered == empty) {

                    // Remembered per view model, so the back-button effect gets the same callback
                    // object across recompositions.
                    remembered = new BackNavigationAction(confirmationViewModel, 0);
                    $composer.updateRememberedValue(remembered);
                }
                BackButtonEffectKt.BackButtonEffect((Function0) remembered, $composer, 0);

                // Time is read on each composition of this branch from the remembered clock and
                // passed on as epoch milliseconds.
                long nowMillis = ClockUtils.toEpochMillis(ClockUtils.rememberClock($composer));

                Function1 area = this.onEditArea;
                Function1 time = this.onEditTime;
                Function0 price = this.onEditPrice;
                Function0 vehicle = this.onEditVehicle;
                Function0 zone = this.onEditZone;
                Function0 note = this.onEditNote;
                Function0 permit = this.onEditPermit;
                Function0 remove = this.onRemove;
                ConfirmationStateHolder stateHolder = this.stateHolder;
                Function1 payment = this.onPaymentChange;

                // The value snapshot vm and the State holder are both packed into the content, and
                // vm is also handed to show directly.
                ConfirmationContent content = new ConfirmationContent(area, time, price, vehicle, zone, note, permit, confirmationViewModel, remove, stateHolder, vm, payment, state);
                ConfirmationScreenContainer.show(content, vm, nowMillis, null, $composer, 0);
                $composer.endReplaceGroup();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
