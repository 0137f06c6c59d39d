/*
 * Captures every argument of the HandleVehicleOperationState composable so Compose can call it
 * again with a new composer. Invoking it forwards the stored state, handler, region and callbacks
 * unchanged and in the same order. It also passes flags derived from the captured changed value.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import net.quarotro.android.carrepo.models.Region;
import net.quarotro.android.vehicle.management.components.HandleVehicleOperationStateKt;

public final class HandleVehicleOperationStateLambda implements Function2 {
    public final VehicleOperationState state;
    public final VehicleOperationHandler handler;
    public final Region region;
    public final Function0 onDismiss;
    public final Function1 onVehicleSelected;
    public final Function1 onVehicleAdded;
    public final Function1 onVehicleRemoved;
    public final Function1 onError;
    public final Function0 onRetry;
    public final Function1 onResult;
    /**
     * The changed flags from the original call, reused on every re-invocation.
     */
    public final int changed;

    public HandleVehicleOperationStateLambda(VehicleOperationState state, VehicleOperationHandler handler, Region region, Function0 onDismiss, Function1 onVehicleSelected, Function1 onVehicleAdded, Function1 onVehicleRemoved, Function1 onError, Function0 onRetry, Function1 onResult, int changed) {
        this.state = state;
        this.handler = handler;
        this.region = region;
        this.onDismiss = onDismiss;
        this.onVehicleSelected = onVehicleSelected;
        this.onVehicleAdded = onVehicleAdded;
        this.onVehicleRemoved = onVehicleRemoved;
        this.onError = onError;
        this.onRetry = onRetry;
        this.onResult = onResult;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer and the second a non-null Integer, or the cast or
        // unboxing throws.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Sets the lowest bit of the captured flags before passing them through
        // updateChangedFlags; for example, a captured 6 becomes 7 before that call.
        int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // Argument order must match the composable's parameter order. Several callbacks share the
        // same Function types, so a swap would still compile.
        HandleVehicleOperationStateKt.HandleVehicleOperationState(this.state, this.handler, this.region, this.onDismiss, this.onVehicleSelected, this.onVehicleAdded, this.onVehicleRemoved, this.onError, this.onRetry, this.onResult, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
