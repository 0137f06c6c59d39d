/*
 * Provides the start-stop update flow's date-time picker hook within composition. It takes the
 * view model from the flow scope's factory and returns a Function1 that refers to the view model's
 * getDateTimePickerResultConsumerSafe. The composer caches the reference and rebuilds it only when
 * changedInstance reports a different view model.
 */
package net.quarotro.android.parking.flows.startstop.update.navigation.impl;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.parking.flows.startstop.update.viewmodel.UpdateStartStopParkingFlowViewModel;

import unnamed.OngoingParkingCallback3;
import unnamed.UpdateStartStopFlowScope;

public final class UpdateStartStopParkingDateTimeProvider implements Function2 {
    public final OngoingParkingCallback3 viewModelProvider;

    public UpdateStartStopParkingDateTimeProvider(OngoingParkingCallback3 viewModelProvider) {
        this.viewModelProvider = viewModelProvider;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        composer.startReplaceGroup(1053371146);
        // The cast requires viewModelProvider to be an UpdateStartStopFlowScope.
        UpdateStartStopParkingFlowViewModel updateStartStopParkingFlowViewModel = (UpdateStartStopParkingFlowViewModel) ((UpdateStartStopFlowScope) this.viewModelProvider).getViewModelFactory().invoke(composer, 0);
        boolean zChangedInstance = composer.changedInstance(updateStartStopParkingFlowViewModel);
        Object rememberedValue = composer.rememberedValue();
        if (zChangedInstance || rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = new UpdateStartStopParkingFlowNavGraphImplKt$updateStartStopParkingFlowImpl$2$5$1$1(1, updateStartStopParkingFlowViewModel, UpdateStartStopParkingFlowViewModel.class, "getDateTimePickerResultConsumerSafe", "getDateTimePickerResultConsumerSafe()Lnet/quarotro/android/parking/flows/components/datetimepicker/daytimepicker/navigation/DateTimePickerResultConsumer;", 4);
            composer.updateRememberedValue(rememberedValue);
        }
        // Only the reference is returned; no consumer is fetched at this point. The getter runs
        // each time the caller invokes the returned function.
        Function1 function1 = (Function1) rememberedValue;
        composer.endReplaceGroup();
        return function1;
    }
}
