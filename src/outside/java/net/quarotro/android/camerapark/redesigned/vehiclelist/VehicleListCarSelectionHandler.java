/*
 * Kotlin one-argument callback for a car selection: invoke launches
 * VehicleListViewModel$getVehicles$1 in the view model's viewModelScope, then reads the current
 * TermsAndConditionsBottomSheetParams from resultState and passes its carReg to onResult.
 */
package net.quarotro.android.camerapark.redesigned.vehiclelist;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import net.quarotro.android.carrepo.api.dto.Car;

import unnamed.CarSelectionViewModel;
import androidx.compose.runtime.MutableState;
import unnamed.TermsAndConditionsBottomSheetParams;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class VehicleListCarSelectionHandler implements Function1 {
    public final Function1 onResult;
    public final MutableState resultState;
    public final CarSelectionViewModel viewModel;

    public VehicleListCarSelectionHandler(CarSelectionViewModel carSelectionViewModel, MutableState mutableValue, Function1 function1) {
        this.viewModel = carSelectionViewModel;
        this.resultState = mutableValue;
        this.onResult = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a Car or null, otherwise the cast throws ClassCastException before
        // anything is launched.
        Car car = (Car) obj;
        CarSelectionViewModel viewModel = this.viewModel;
        // Reload the vehicle list, then hand the selected registration back to the caller
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new VehicleListViewModel$getVehicles$1(viewModel, null));
        // launch does not wait, so carReg is read and onResult may run before the reload ends; a
        // null carReg skips onResult, and a resultState value of another type fails the cast.
        String carReg = ((TermsAndConditionsBottomSheetParams) this.resultState.getValue()).carReg;
        if (carReg != null) {
            this.onResult.invoke(carReg);
        }
        return Unit.INSTANCE;
    }
}
