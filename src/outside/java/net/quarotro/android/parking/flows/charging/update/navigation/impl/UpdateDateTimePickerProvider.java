/*
 * Provides a Function1 tied to the update-charging view model from inside composition. It gets the
 * view model through the holder's factory and remembers a function object bound to that view model
 * and to getDateTimePickerResultConsumerSafe. It rebuilds that object only when the view model
 * instance changes.
 */
package net.quarotro.android.parking.flows.charging.update.navigation.impl;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.parking.flows.charging.update.viewmodel.UpdateChargingFlowViewModel;

import unnamed.InputDataHolder3;
import unnamed.ViewModelSource;

public final class UpdateDateTimePickerProvider implements Function2 {
    public final InputDataHolder3 viewModelProvider;

    public UpdateDateTimePickerProvider(InputDataHolder3 viewModelProvider) {
        this.viewModelProvider = viewModelProvider;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Opens a replaceable group that must be balanced by the endReplaceGroup() call before returning.
        composer.startReplaceGroup(1676800659);
        InputDataHolder3 inputDataHolder3 = this.viewModelProvider;
        // viewModelProvider must also be a ViewModelSource, or this cast throws
        // ClassCastException. The factory is itself composable and runs on every call.
        UpdateChargingFlowViewModel updateChargingFlowViewModel = (UpdateChargingFlowViewModel) ((ViewModelSource) inputDataHolder3).getViewModelFactory().invoke(composer, 0);
        boolean A = composer.changedInstance(updateChargingFlowViewModel);
        Object y = composer.rememberedValue();
        // Keying on the view model instance means that recompositions with the same view model
        // return the identical function object, so callers comparing it see no change.
        if (A || y == Composer.Companion.getEmpty()) {
            y = new UpdateChargingFlowNavGraphImplKt$updateChargingFlowImpl$2$5$1$1(1, updateChargingFlowViewModel, UpdateChargingFlowViewModel.class, "getDateTimePickerResultConsumerSafe", "getDateTimePickerResultConsumerSafe()Lnet/quarotro/android/parking/flows/components/datetimepicker/daytimepicker/navigation/DateTimePickerResultConsumer;", 4);
            composer.updateRememberedValue(y);
        }
        Function1 function1 = (Function1) y;
        composer.endReplaceGroup();
        return function1;
    }
}
