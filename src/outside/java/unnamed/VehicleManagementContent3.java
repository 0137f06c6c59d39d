/*
 * Compose lambda that draws one vehicle list item from the captured mode, car, two handlers and
 * two flags, or skips it when Compose allows.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.carrepo.models.Car;
import net.quarotro.android.vehicle.management.screens.VehicleListScreenKt;
import net.quarotro.android.vehicle.management.screens.VehicleScreenMode;

public final class VehicleManagementContent3 implements Function2 {
    public final Car car;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final VehicleScreenMode mode;
    public final Function1 firstHandler;
    public final Function1 secondHandler;

    public VehicleManagementContent3(VehicleScreenMode mode, Car car, Function1 firstHandler, Function1 secondHandler,
            boolean firstFlag, boolean secondFlag) {
        this.mode = mode;
        this.car = car;
        this.firstHandler = firstHandler;
        this.secondHandler = secondHandler;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The second argument is the changed bitmask. (mask & 3) != 2 means the body must run:
        // mask 2 gives false and may skip, while mask 1 gives true. Bit 1 is passed on to
        // shouldExecute.
        int intValue = ((Number) obj2).intValue();
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            // Passing 0 as the changed flags tells VehicleListItem to treat every argument as
            // uncertain and compare it itself.
            VehicleListScreenKt.VehicleListItem(this.mode, this.car, this.firstHandler, this.secondHandler, this.firstFlag,
                    this.secondFlag, null, composer, 0);
        } else {
            // When shouldExecute returns false, the group is skipped and its previous output stays
            // in place.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
