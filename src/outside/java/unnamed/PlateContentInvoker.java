/*
 * The item data is read from the ProfileState on every run, so the rendered item follows whatever
 * data the state holds at that moment.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.vehicle.plate.LpnComponents;

/**
 * Composable content that renders a vehicle list item for the holder's vehicle.
 */
public final class PlateContentInvoker implements Function2 {
    public final ProfileState plateHolder;

    public PlateContentInvoker(ProfileState plateHolder) {
        this.plateHolder = plateHolder;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
        int intValue = (Integer) o1;
        // Passes shouldExecute two values: whether the low two bits of the flags differ from 2,
        // and bit 0. For example, flags 2 give false and 0. When shouldExecute returns false,
        // skipToGroupEnd keeps the group's previous output.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            LpnComponents.VehicleListItem(this.plateHolder.getVehicleListItemContentData(), null, false, composer, 0, 6);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
