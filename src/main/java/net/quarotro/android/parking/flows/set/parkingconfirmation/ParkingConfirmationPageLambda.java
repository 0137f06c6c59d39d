/*
 * Renders the parking confirmation page as a composable in a navigation graph. Each call gets the
 * shared start-parking view model. It obtains a confirmation view model only when that model's
 * router has loaded data. Without one, it launches a one-shot effect built from the navigate-up
 * callback and a remembered boolean flag. With one, it collects the UI state, remembers the
 * vehicle result once and launches effects for vehicle selection and page tracking. It then draws
 * the confirmation screen with every callback attached, and blocks user input while the flag is
 * true.
 */
package net.quarotro.android.parking.flows.set.parkingconfirmation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.compose.FlowExtKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import net.quarotro.android.parking.flows.common.ui.BlockUserInputKt;
import net.quarotro.android.parking.flows.set.common.StartParkingFlowViewModel;
import net.quarotro.android.parking.flows.set.parkingconfirmation.viewmodel.ParkingConfirmationState;
import net.quarotro.android.parking.flows.set.parkingconfirmation.viewmodel.ParkingConfirmationViewModel;
import net.quarotro.android.vehicle.management.navigation.VehicleManagementResult;

import unnamed.ArgumentValidator;
import androidx.compose.animation.AnimatedContentScope;
import unnamed.Logger2;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.navigation.NavBackStackEntry;
import unnamed.ParkingConfirmationScreenKt;
import unnamed.ParkingVehicleSelector;
import javax.inject.Provider;
import unnamed.ResultDispatcher;

/**
 * The constructor only stores its thirteen arguments. commonStateProvider, onNavigateUp and
 * vehicleResultProvider are used directly in invoke, and the remaining ten are handed on to
 * ParkingConfirmationCallbacks.
 */
public final class ParkingConfirmationPageLambda implements Function4 {
    public final Function2 commonStateProvider;
    public final Function0 onNavigateUp;
    public final Function0 vehicleResultProvider;
    public final Function0 onConfirmed;
    public final Function0 onEditVehicle;
    public final Function1 onNavigate;
    public final Function0 onCancel;
    public final Function2 confirmationContent;
    public final Function0 onRetry;
    public final Function0 onFinished;
    public final Function1 onShowError;
    public final Function1 onSelectDate;
    public final ResultDispatcher coordinator;

    public ParkingConfirmationPageLambda(Function2 commonStateProvider, Function0 onNavigateUp, Function0 vehicleResultProvider, Function0 onConfirmed, Function0 onEditVehicle, Function1 onNavigate, Function0 onCancel, Function2 confirmationContent, Function0 onRetry, Function0 onFinished, Function1 onShowError, Function1 onSelectDate, ResultDispatcher coordinator) {
        this.commonStateProvider = commonStateProvider;
        this.onNavigateUp = onNavigateUp;
        this.vehicleResultProvider = vehicleResultProvider;
        this.onConfirmed = onConfirmed;
        this.onEditVehicle = onEditVehicle;
        this.onNavigate = onNavigate;
        this.onCancel = onCancel;
        this.confirmationContent = confirmationContent;
        this.onRetry = onRetry;
        this.onFinished = onFinished;
        this.onShowError = onShowError;
        this.onSelectDate = onSelectDate;
        this.coordinator = coordinator;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        AnimatedContentScope emptyMarker8 = (AnimatedContentScope) obj;
        NavBackStackEntry navBackStackEntry = (NavBackStackEntry) obj2;
        Composer composer = (Composer) obj3;
        // The receiver scope and back stack entry are passed together with their parameter names.
        // The changed-flags integer is not used after this check.
        ArgumentValidator.validateArguments((Integer) obj4, emptyMarker8, "$this$composable", navBackStackEntry, "it");
        // The flag is created once per composition slot, starting at false, and survives
        // recompositions. Both branches use it: it feeds the dismiss effect in one, and
        // blockUserInput plus the callbacks in the other.
        Object rememberedValue = composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        if (rememberedValue == empty) {
            rememberedValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(rememberedValue);
        }
        MutableState mutableValue = (MutableState) rememberedValue;
        // The shared view model supplies both the confirmation view model provider and the router
        // that is checked below.
        StartParkingFlowViewModel startParkingFlowViewModel = (StartParkingFlowViewModel) this.commonStateProvider.invoke(composer, 0);
        Provider<ParkingConfirmationViewModel> provider4 = startParkingFlowViewModel.getConfirmPageViewModelProvider();
        ParkingVehicleSelector parkingVehicleSelector = startParkingFlowViewModel.getRouter();
        ParkingConfirmationViewModel parkingConfirmationViewModel2 = null;
        // The view model is only requested once the router holds both a parking area and the run's
        // arguments. Otherwise the page takes the null branch below and does not render content.
        if (parkingVehicleSelector.getParkingArea() == null || parkingVehicleSelector.getArguments() == null) {
            Logger2.forest.errorMessage("StartSetParkingFlowRouter has no loaded data, returning null as VM");
        } else {
            parkingConfirmationViewModel2 = provider4.get();
        }
        ParkingConfirmationViewModel parkingConfirmationViewModel22 = parkingConfirmationViewModel2;
        if (parkingConfirmationViewModel22 == null) {
            // Distinct replace-group keys keep the slots of the two branches apart. Switching
            // between branches therefore drops the other branch's remembered values instead of
            // reusing them.
            composer.startReplaceGroup(-1019993937);
            Unit unit = Unit.INSTANCE;
            Function0 function0 = this.onNavigateUp;
            boolean zChanged = composer.changed(function0);
            Object rememberedValue2 = composer.rememberedValue();
            // The block is rebuilt only when onNavigateUp changes. Because the effect is keyed on
            // Unit, it starts once when this branch enters composition and a rebuilt block does
            // not restart it.
            if (zChanged || rememberedValue2 == empty) {
                rememberedValue2 = ConfirmationPageEffects.dismissWithoutViewModel(function0, mutableValue);
                composer.updateRememberedValue(rememberedValue2);
            }
            androidx.compose.runtime.EffectsKt.LaunchedEffect(unit, (Function2) rememberedValue2, composer, 0);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-1019604515);
            // Reading this state's value at the screen call below makes the page recompose on each
            // new ParkingConfirmationState.
            State mutableValueCollectAsStateWithLifecycle = FlowExtKt.collectAsStateWithLifecycle(parkingConfirmationViewModel22.getUiState(), (androidx.lifecycle.LifecycleOwner) null, null, null, composer, 0, 7);
            Object rememberedValue3 = composer.rememberedValue();
            // vehicleResultProvider is invoked only the first time this slot is composed. Later
            // recompositions keep that first result even if the provider would now return
            // something else.
            if (rememberedValue3 == empty) {
                rememberedValue3 = (VehicleManagementResult) this.vehicleResultProvider.invoke();
                composer.updateRememberedValue(rememberedValue3);
            }
            VehicleManagementResult vehicleManagementResult = (VehicleManagementResult) rememberedValue3;
            boolean zChangedInstance2 = composer.changedInstance(vehicleManagementResult) | composer.changedInstance(startParkingFlowViewModel);
            Object rememberedValue4 = composer.rememberedValue();
            if (zChangedInstance2 || rememberedValue4 == empty) {
                rememberedValue4 = ConfirmationPageEffects.selectVehicle(vehicleManagementResult, startParkingFlowViewModel);
                composer.updateRememberedValue(rememberedValue4);
            }
            // The key is the remembered result, so this effect normally runs once. It restarts
            // only if that key changes, for example after the branch is left and entered again.
            androidx.compose.runtime.EffectsKt.LaunchedEffect(vehicleManagementResult, (Function2) rememberedValue4, composer, 0);
            boolean zChangedInstance3 = composer.changedInstance(parkingConfirmationViewModel22) | composer.changed(mutableValueCollectAsStateWithLifecycle);
            Object rememberedValue5 = composer.rememberedValue();
            if (zChangedInstance3 || rememberedValue5 == empty) {
                rememberedValue5 = ConfirmationPageEffects.trackPageSeen(parkingConfirmationViewModel22, mutableValueCollectAsStateWithLifecycle);
                composer.updateRememberedValue(rememberedValue5);
            }
            // The effect is keyed on the view model alone, so tracking restarts only for a new
            // view model instance. A state change rebuilds the remembered block but does not
            // relaunch the running effect.
            androidx.compose.runtime.EffectsKt.LaunchedEffect(parkingConfirmationViewModel22, (Function2) rememberedValue5, composer, 0);
            // Reading the snapshot flag here subscribes the page to it, so setting it to true
            // recomposes the page and blocks input across the whole screen.
            boolean z = ((Boolean) mutableValue.getValue()).booleanValue();
            Modifier modifierBlockUserInput = BlockUserInputKt.blockUserInput(Modifier.Companion, z);
            // The callbacks object is rebuilt on every composition of this branch. It receives the
            // same flag and collected state that the page reads, so it acts on the current values.
            ParkingConfirmationCallbacks parkingConfirmationCallbacks = new ParkingConfirmationCallbacks(this.onConfirmed, parkingConfirmationViewModel22, this.onEditVehicle, mutableValue, mutableValueCollectAsStateWithLifecycle, this.onNavigate, this.onCancel, this.confirmationContent, this.onRetry, this.onFinished, this.onShowError, this.onSelectDate, vehicleManagementResult, this.coordinator);
            ParkingConfirmationState value = (ParkingConfirmationState) mutableValueCollectAsStateWithLifecycle.getValue();
            // The clock comes from the view model rather than from a field of this class.
            ParkingConfirmationScreenKt.ParkingConfirmationScreen(value, parkingConfirmationViewModel22.getClock(), parkingConfirmationCallbacks, modifierBlockUserInput, composer, 0);
            composer.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }
}
