package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.vehicle.plate.LpnComponents;

/**
 * Composable content that renders a vehicle list item for the holder's primary action.
 */
public final class PlateContentInvoker implements Function2 {
    public final ProfileState plateHolder;

    public PlateContentInvoker(ProfileState plateHolder) {
        this.plateHolder = plateHolder;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) o;
        int intValue = (Integer) o1;
        // The item is composed only when the changed bits are not 2; otherwise the composer skips
        // this group through H.
        if (composer.q(intValue & 1, (intValue & 3) != 2)) {
            LpnComponents.VehicleListItem(this.plateHolder.getPrimaryAction(), null, false, composer, 0, 6);
        } else {
            composer.H();
        }
        return Unit.INSTANCE;
    }
}
