/*
 * Compose content lambda that captures the arguments of one AddEditVehicleScreenKt.VehicleFields
 * call and repeats that call whenever it is invoked with a Composer and an Integer. The flags
 * passed on come from the captured value, not from the Integer argument.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.vehicle.management.screens.AddEditVehicleScreenKt;
import net.quarotro.android.vehicle.management.screens.AddEditVehicleScreenViewModel;
import net.quarotro.android.vehicle.management.screens.VehicleEditorState;
import net.quarotro.android.vehicle.management.screens.VehicleManagementDependencies;

public final class VehicleManagementContent2 implements Function2 {
    public final AddEditVehicleScreenViewModel.ViewState2 viewState;
    public final VehicleInputsState inputsState;
    public final VehicleManagementDependencies dependencies;
    public final boolean enabled;
    public final Function1 primaryAction;
    public final Function1 secondaryAction;
    public final VehicleEditorState editorState;
    /**
     * Captured changed flags; invoke sets bit 0 before passing them through updateChangedFlags, so
     * 6 becomes 7.
     */
    public final int changedFlags;

    public VehicleManagementContent2(AddEditVehicleScreenViewModel.ViewState2 viewState2, VehicleInputsState vehicleInputsState, VehicleManagementDependencies vehicleManagementDependencies, boolean enabled, Function1 function1, Function1 function12, VehicleEditorState vehicleEditorState, int changedFlags) {
        this.viewState = viewState2;
        this.inputsState = vehicleInputsState;
        this.dependencies = vehicleManagementDependencies;
        this.enabled = enabled;
        this.primaryAction = function1;
        this.secondaryAction = function12;
        this.editorState = vehicleEditorState;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        VehicleEditorState vehicleEditorState = this.editorState;
        AddEditVehicleScreenKt.VehicleFields(this.viewState, this.inputsState, this.dependencies, this.enabled, this.primaryAction, this.secondaryAction, vehicleEditorState, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
