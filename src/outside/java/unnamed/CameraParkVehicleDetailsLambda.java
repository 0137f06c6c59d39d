/*
 * Restart lambda that re-invokes the vehicle details screen with the car, title, modifier and view
 * model captured at construction.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import net.quarotro.android.camerapark.vehicledetails.VehicleDetailsScreenKt;

public final class CameraParkVehicleDetailsLambda implements Function2 {
    public final Car model;
    public final String title;
    public final Modifier modifier;
    public final CarViewModel actions;

    /**
     * The trailing int argument is accepted but not stored.
     */
    public CameraParkVehicleDetailsLambda(final Car car, final String s, final Modifier modifier, final CarViewModel carViewModel, final int n) {
        this.model = car;
        this.title = s;
        this.modifier = modifier;
        this.actions = carViewModel;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        ((Integer)o2).intValue();
        // The incoming change flags are read but unused; the call always passes
        // updateChangedFlags(1), so the screen gets fixed flags rather than the caller's.
        VehicleDetailsScreenKt.VehicleDetailsScreen(this.model, this.title, this.modifier, this.actions, (Composer)o, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
