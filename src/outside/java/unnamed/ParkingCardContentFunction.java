/*
 * Compose lambda that reruns SheetComponents.SheetLayout with the modifier, two flags, sheet
 * state, interaction source and button colors captured at construction.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.material3.SheetState;
import androidx.compose.foundation.interaction.MutableInteractionSource;

public final class ParkingCardContentFunction implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // ORs bit 1, the force flag, into the caller's mask so the rerun is not skipped; the
        // Integer argument is only null-checked by getClass().
        SheetComponents.SheetLayout(this.modifier, this.enabled, this.expanded, this.sheetState, this.eventSink, this.buttonColors, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * z becomes enabled, z2 becomes expanded, and i becomes the changed mask passed back on each
     * rerun.
     */
    public ParkingCardContentFunction(Modifier modifier, boolean z, boolean z2, SheetState sheetState, MutableInteractionSource eventSink3, ButtonColors buttonColors, int i) {
        this.modifier = modifier;
        this.enabled = z;
        this.expanded = z2;
        this.sheetState = sheetState;
        this.eventSink = eventSink3;
        this.buttonColors = buttonColors;
        this.changed = i;
    }

    public final ButtonColors buttonColors;
    public final boolean enabled;
    public final boolean expanded;
    public final SheetState sheetState;
    public final int changed;
    public final Modifier modifier;
    public final MutableInteractionSource eventSink;
}
