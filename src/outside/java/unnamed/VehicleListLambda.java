/*
 * Replays one DeleteVehicleDialog call for Compose's restart mechanism. The constructor captures
 * the callbacks object, car component, event handler and startup callback. invoke forwards them
 * with its Composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.vehicle.management.components.CarComponent;

public final class VehicleListLambda implements Function2 {
    public final VehicleManagementCallbacks2 $viewModel;
    public final CarComponent $component;
    public final Function1 $onEvent;
    public final Function0 $onShowDeleteVehicleFragmentOnStartup;

    /**
     * The trailing flags argument is not stored; the restart passes only the force bit.
     */
    public VehicleListLambda(VehicleManagementCallbacks2 vehicleManagementCallbacks2, CarComponent carComponent, Function1 onEvent, Function0 onShowDeleteVehicleFragmentOnStartup, int flags) {
        this.$viewModel = vehicleManagementCallbacks2;
        this.$component = carComponent;
        this.$onEvent = onEvent;
        this.$onShowDeleteVehicleFragmentOnStartup = onShowDeleteVehicleFragmentOnStartup;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // Only bit 1 is passed, so the restarted dialog treats every argument as possibly changed.
        int access$updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        // The argument order must match DeleteVehicleDialog's signature: callbacks object,
        // component, onEvent, startup callback, Composer, flags.
        DeleteVehicleDialogKt.DeleteVehicleDialog(this.$viewModel, this.$component, this.$onEvent, this.$onShowDeleteVehicleFragmentOnStartup, composer, access$updateChangedFlags);
        return Unit.INSTANCE;
    }
}
