/*
 * Re-invokes VehicleListScreenKt.CarItem for the captured car and modifier each time the Compose
 * runtime calls it with a Composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.carrepo.models.Car;
import net.quarotro.android.vehicle.management.screens.VehicleListScreenKt;

public final class CarComposableLambda implements Function2 {


    public final Car car;
    public final androidx.compose.ui.Modifier modifier;
    public final int changedFlags;

    public CarComposableLambda(Car car, androidx.compose.ui.Modifier modifier, int changedFlags) {
        this.car = car;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {

        Composer composer = (Composer) p0;
        ((Integer) p1).getClass();

        // Bit 0 is set on the captured flags before updateChangedFlags; for example, captured
        // flags 6 become 7.
        int i1 = changedFlags | 1;

        int changedBits = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i1);

        VehicleListScreenKt.CarItem(car, modifier, composer, changedBits);

        return Unit.INSTANCE;
    }
}
