/*
 * Supplies, inside composition, a Function1 that refers to getDateTimePickerResultConsumerSafe on
 * the update-parking view model. The view model comes from the contract's factory. The reference
 * is remembered, so repeated calls return the same object until a different view model instance is
 * produced.
 */
package net.quarotro.android.parking.flows.set.update.navigation.impl;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.parking.flows.set.update.viewmodel.UpdateParkingFlowViewModel;

import unnamed.ContractProvider;
import unnamed.UpdateParkingFlowContract;

public final class UpdateSetParkingDateTimeProvider implements Function2 {
    public final ContractProvider viewModelProvider;

    public UpdateSetParkingDateTimeProvider(ContractProvider viewModelProvider) {
        this.viewModelProvider = viewModelProvider;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        composer.startReplaceGroup(1749912947);
        // viewModelProvider must be an UpdateParkingFlowContract, or this cast throws
        // ClassCastException. The factory is then invoked as a composable with the composer.
        UpdateParkingFlowViewModel updateParkingFlowViewModel = (UpdateParkingFlowViewModel) ((UpdateParkingFlowContract) this.viewModelProvider).getViewModelFactory().invoke(composer, 0);
        boolean zChangedInstance = composer.changedInstance(updateParkingFlowViewModel);
        Object rememberedValue = composer.rememberedValue();
        if (zChangedInstance || rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = new UpdateSetParkingFlowNavGraphImplKt$updateSetParkingFlowImpl$2$5$1$1(1, updateParkingFlowViewModel, UpdateParkingFlowViewModel.class, "getDateTimePickerResultConsumerSafe", "getDateTimePickerResultConsumerSafe()Lnet/quarotro/android/parking/flows/components/datetimepicker/daytimepicker/navigation/DateTimePickerResultConsumer;", 4);
            composer.updateRememberedValue(rememberedValue);
        }
        Function1 function1 = (Function1) rememberedValue;
        // The group ends before returning, so the caller's composition stays balanced whatever it
        // does with the returned function.
        composer.endReplaceGroup();
        return function1;
    }
}
