/*
 * Renders the tap-access parking confirmation destination inside a navigation composable. It gets
 * the flow view model from the supplied provider, and it builds the confirmation view model only
 * when the router has both loaded data and loaded arguments. If either is missing, it runs a
 * one-time effect built from $onCancel. When a view model exists, its screenState is collected
 * with lifecycle awareness and an effect keyed on that view model receives a branch-local flag.
 * VehicleResultEffect and the bottom sheets are composed only while that flag is true. The sheets
 * receive the captured callbacks bundled into TapAccessConfirmationCallbacks.
 */
package net.quarotro.android.parking.flows.tapaccess.ui.confirmation.navigation;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import net.quarotro.android.parking.flows.common.ui.BlockUserInputKt;
import net.quarotro.android.parking.flows.tapaccess.navigation.TapAccessNavigator;
import net.quarotro.android.parking.flows.tapaccess.ui.confirmation.composable.TapAccessParkingConfirmationContent;
import net.quarotro.android.parking.flows.tapaccess.ui.confirmation.viewmodel.TapAccessParkingConfirmationState;
import net.quarotro.android.parking.flows.tapaccess.ui.confirmation.viewmodel.TapAccessParkingConfirmationViewModel;
import net.quarotro.android.parking.flows.tapaccess.viewmodel.TapAccessParkingFlowViewModel;

import unnamed.ArgumentValidator;
import unnamed.EffectHelper;
import androidx.compose.animation.AnimatedContentScope;
import unnamed.Logger2;
import androidx.compose.runtime.MutableState;
import androidx.navigation.NavBackStackEntry;
import javax.inject.Provider;
import unnamed.ResultKeyForwarder;
import unnamed.TapAccessConfirmationCallbacks;

public final class TapAccessParkingConfirmationRoute implements Function4 {
    /**
     * Invoked with (composer, 0) on every composition to fetch the shared flow view model, which
     * holds both the router and the confirmation provider.
     */
    public final Function2 $flowViewModelProvider;
    public final Function0 $onCancel;
    public final Function0 $onClose;
    public final Function0 $onDismiss;
    public final Function0 $onRetry;
    public final Function1 $onNavigate;
    public final ResultKeyForwarder $flowNavigator;
    public final Function2 $onResult;
    public final Function1 $onAction;

    public TapAccessParkingConfirmationRoute(Function2 function2, Function0 function0, Function0 function02, Function0 function03, Function0 function04, Function1 function1, ResultKeyForwarder resultKeyForwarder, Function2 function22, Function1 function12) {
        this.$flowViewModelProvider = function2;
        this.$onCancel = function0;
        this.$onClose = function02;
        this.$onDismiss = function03;
        this.$onRetry = function04;
        this.$onNavigate = function1;
        this.$flowNavigator = resultKeyForwarder;
        this.$onResult = function22;
        this.$onAction = function12;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        AnimatedContentScope emptyMarker8 = (AnimatedContentScope) obj;
        NavBackStackEntry navBackStackEntry = (NavBackStackEntry) obj2;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj3;
        ArgumentValidator.validateArguments((Integer) obj4, emptyMarker8, "$this$composable", navBackStackEntry, "it");
        // This boolean state is remembered outside any replace group, so it keeps its value when
        // composition switches between the null and non-null branches. It is handed to the
        // $onCancel effect and later read by blockUserInput.
        Object enclosing = composer.rememberedValue();
        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
        if (enclosing == empty) {
            enclosing = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(enclosing);
        }
        MutableState mutableValue = (MutableState) enclosing;
        TapAccessParkingFlowViewModel flowViewModel = (TapAccessParkingFlowViewModel) this.$flowViewModelProvider.invoke(composer, 0);
        Provider<TapAccessParkingConfirmationViewModel> confirmationViewModelProvider = flowViewModel.confirmationViewModelProvider;
        TapAccessNavigator router = flowViewModel.router;
        // The confirmation view model is only available once the router has its data loaded
        TapAccessParkingConfirmationViewModel viewModelOrNull;
        // Both values must be non-null. If either is missing, the provider is never called and a
        // log line is written instead.
        if (router.loadedData != null && router.loadedArguments != null) {
            viewModelOrNull = confirmationViewModelProvider.get();
        } else {
            Logger2.instance.log("BarrierParkingFlowRouter has no loaded data, returning null as VM");
            viewModelOrNull = null;
        }
        if (viewModelOrNull == null) {
            // Each branch has its own replace-group key, so Compose discards the other branch's
            // remembered slots when the view model appears or disappears.
            composer.startReplaceGroup(1184281766);
            Unit unit = Unit.INSTANCE;
            boolean changed = composer.changed(this.$onCancel);
            Object remembered = composer.rememberedValue();
            // The lambda is rebuilt when $onCancel changes. Because LaunchedEffect is keyed on
            // Unit, a rebuilt lambda does not restart an effect that is already running.
            if (changed || remembered == empty) {
                remembered = new TapAccessParkingConfirmationPageKt$tapAccessParkingConfirmationPage$1$1$1(this.$onCancel, mutableValue, null);
                composer.updateRememberedValue(remembered);
            }
            androidx.compose.runtime.EffectsKt.LaunchedEffect(unit, (Function2) remembered, composer, 0);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(1184572794);
            MutableState screenState = androidx.lifecycle.compose.FlowExtKt.collectAsStateWithLifecycle(viewModelOrNull.screenState, (androidx.lifecycle.LifecycleOwner) null, null, null, composer, 0, 7);
            Object remembered = composer.rememberedValue();
            // This is a second flag, remembered inside the branch group. It starts again at false
            // whenever the branch is left and then re-entered.
            if (remembered == empty) {
                remembered = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(remembered);
            }
            MutableState mutableValue2 = (MutableState) remembered;
            // changedInstance compares by identity. If the provider yields a different instance,
            // the lambda is recreated, and because LaunchedEffect is keyed on viewModelOrNull too,
            // the old effect is cancelled and a new one starts.
            boolean changed = composer.changedInstance(viewModelOrNull);
            Object effect = composer.rememberedValue();
            if (changed || effect == empty) {
                TapAccessParkingConfirmationPageKt$tapAccessParkingConfirmationPage$1$2$1 tapAccessParkingConfirmationPageKt$tapAccessParkingConfirmationPage$1$2$1 = new TapAccessParkingConfirmationPageKt$tapAccessParkingConfirmationPage$1$2$1(viewModelOrNull, mutableValue2, null);
                composer.updateRememberedValue(tapAccessParkingConfirmationPageKt$tapAccessParkingConfirmationPage$1$2$1);
                effect = tapAccessParkingConfirmationPageKt$tapAccessParkingConfirmationPage$1$2$1;
            }
            androidx.compose.runtime.EffectsKt.LaunchedEffect(viewModelOrNull, (Function2) effect, composer, 0);
            // While mutableValue2 is false, an empty group with its own key is started instead.
            // This keeps the single endReplaceGroup below balanced.
            if (((Boolean) mutableValue2.getValue()).booleanValue()) {
                composer.startReplaceGroup(1184865589);
                TapAccessParkingConfirmationPageKt.VehicleResultEffect(this.$onClose, flowViewModel, composer, 0);
                // The sheets read the current screenState value on each recomposition, while the
                // callbacks object receives the screenState holder itself. Input blocking follows
                // the outer flag, not mutableValue2.
                TapAccessParkingConfirmationContent.BottomSheets((TapAccessParkingConfirmationState) screenState.getValue(), new TapAccessConfirmationCallbacks(this.$onCancel, this.$onDismiss, this.$onRetry, viewModelOrNull, this.$onNavigate, screenState, this.$flowNavigator, this.$onResult, this.$onAction), BlockUserInputKt.blockUserInput(Modifier.Companion, ((Boolean) mutableValue.getValue()).booleanValue()), composer, 0, 0);
            } else {
                composer.startReplaceGroup(1182230527);
            }
            // The first call closes the inner group opened by the if/else above, and the second
            // closes the branch group.
            composer.endReplaceGroup();
            composer.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }
}
