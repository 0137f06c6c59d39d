/*
 * A restart lambda for the vehicle screen's EvcToggleSection. Each call runs it again with the
 * captured enabled and checked values, change callback and modifier. The constructor's int is not
 * stored, and the incoming flags are only null-checked, so the call always passes
 * updateChangedFlags(1).
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.vehicle.management.screens.AddEditVehicleScreenKt;

public final class ToggleComposable implements Function2 {

    public final boolean enabled;
    public final boolean checked;
    public final Function1 onCheckedChange;
    public final Modifier modifier;

    public ToggleComposable(boolean z, boolean z2, Function1 function1, Modifier modifier, int i) {
        this.enabled = z;
        this.checked = z2;
        this.onCheckedChange = function1;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        AddEditVehicleScreenKt.EvcToggleSection(this.enabled, this.checked, this.onCheckedChange, this.modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
