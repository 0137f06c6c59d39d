/*
 * A Function0 whose branch is picked by kind, each branch casting source to the type it needs.
 * Kind 0 builds Compose mutable state holding the car name from a view state's mode, kind 1 packs
 * three LazyListState values into nested pairs, and any other kind posts a close event and returns
 * Unit.
 */
package unnamed;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.quarotro.android.carrepo.models.Car;
import net.quarotro.android.mvvm.multifactorverificationcompose.helpers.CreateNewAccountViewModel;
import net.quarotro.android.vehicle.management.screens.AddEditVehicleScreenViewModel;
import net.quarotro.android.vehicle.management.screens.VehicleManagementActionKt;

public final class CompositeFunction0 implements Function0 {
    /**
     * A source of the wrong type for its kind fails with ClassCastException when invoke runs.
     */
    public final int kind;

    public final Object source;

    public CompositeFunction0(Object obj, int kind) {
        this.kind = kind;
        this.source = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                Car car = VehicleManagementActionKt.extractCar(((AddEditVehicleScreenViewModel.ViewState) this.source).mode);
                String str = car == null ? null : car.name;
                // No car or a null name gives "", so the state never holds null; structural
                // equality means an equal string does not count as a change.
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(str == null ? "" : str, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            }
            case 1: {
                androidx.compose.foundation.lazy.LazyListState lazyListInterval = (androidx.compose.foundation.lazy.LazyListState) this.source;
                // The result has the shape ((h, i), j).
                return TuplesKt.to(TuplesKt.to(lazyListInterval.h(), lazyListInterval.i()), lazyListInterval.j());
            }
            default: {
                ((CreateNewAccountViewModel) this.source).closeEvents.setValueFromBackground(new SingleEvent(Unit.INSTANCE));
                return Unit.INSTANCE;
            }
        }
    }
}
