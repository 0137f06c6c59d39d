/*
 * Composable lambda that shows a plug's status details using the captured status and the selected,
 * enabled and hint flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.chargingrepo.api.dto.PlugStatusInfo;
import net.quarotro.android.parking.flows.charging.start.pluglist.PlugListComposables;

public final class PlugListItemLambda implements Function2<Composer, Integer, Unit> {
    public final boolean $isEnabled;
    public final boolean $isSelected;
    public final PlugStatusInfo $plugStatus;
    public final boolean $showHint;

    public PlugListItemLambda(PlugStatusInfo plugStatusInfo, boolean z, boolean z2, boolean z3) {
        this.$plugStatus = plugStatusInfo;
        this.$isSelected = z;
        this.$isEnabled = z2;
        this.$showHint = z3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Unit invoke(Composer composer, Integer num) {
        // Details are drawn unless the low two bits of the changed value equal 2 and the composer
        // permits skipping. Otherwise skipToGroupEnd keeps the previous output.
        if (composer.shouldExecute((num.intValue() & 3) != 2, num.intValue() & 1)) {
            PlugListComposables.PlugStatusDetails(this.$plugStatus, this.$isSelected, this.$isEnabled, this.$showHint, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
