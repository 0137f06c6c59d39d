/*
 * Compose restart lambda that reruns AcpToggleSection with the captured switch states, account
 * item, two callbacks and modifier, then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.vehicle.management.screens.AddEditVehicleScreenKt;
import net.quarotro.android.vehicle.management.screens.AddEditVehicleScreenViewModel;

public final class SettingsLambda implements Function2 {
    /**
     * The caller's changed flags, stored so they can be replayed when the lambda runs.
     */
    public final int changed;
    public final boolean checked;
    public final boolean enabled;
    public final AddEditVehicleScreenViewModel.AccountItem accountItem;
    public final Function1 onToggle;
    public final Function1 onSelect;
    public final androidx.compose.ui.Modifier modifier;

    /**
     * The parameters come in the same order as AcpToggleSection's arguments, so each value passes
     * straight through.
     */
    public SettingsLambda(boolean checked, boolean enabled, AddEditVehicleScreenViewModel.AccountItem accountItem, Function1 onToggle, Function1 onSelect, androidx.compose.ui.Modifier modifier, int changed) {
        this.checked = checked;
        this.enabled = enabled;
        this.accountItem = accountItem;
        this.onToggle = onToggle;
        this.onSelect = onSelect;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).intValue();
        // OR-ing in 1 sets the lowest bit before updateChangedFlags: stored flags of 0 become 1,
        // and 6 become 7.
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1 | this.changed);
        AddEditVehicleScreenKt.AcpToggleSection(this.checked, this.enabled, this.accountItem, this.onToggle, this.onSelect, this.modifier, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
