/*
 * Compose lambda that draws a VehicleListItem for the captured data, with a modifier built from
 * the captured enabled flag, or skips the group.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.vehicle.plate.LpnComponents;

public final class PlateInputContent implements Function2 {

    public final VehicleListItemContentData $viewModel$delegate;
    public final boolean $isEnabled;

    public PlateInputContent(VehicleListItemContentData vehicleListItemContentData, boolean z) {
        this.$viewModel$delegate = vehicleListItemContentData;
        this.$isEnabled = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int i = (Integer) obj2;
        // The first argument is false when the low two bits of the mask are 2. For example, i = 6
        // gives 6 & 3 = 2, so false, and 6 & 1 = 0.
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            VehicleListItemContentData viewModel = this.$viewModel$delegate;
            androidx.compose.ui.Modifier enabledModifier = FocusableModifier.withEnabled(androidx.compose.ui.Modifier.Companion, this.$isEnabled);
            // Passes false, mask 0 and 4 after the composer, the same values on every call.
            LpnComponents.VehicleListItem(viewModel, enabledModifier, false, composer, 0, 4);
        } else {
            // Taken when shouldExecute returns false; the rest of the group is skipped and nothing
            // is drawn.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
