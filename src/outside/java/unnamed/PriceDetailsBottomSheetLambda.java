/*
 * Restart lambda that repeats one PriceDetailsRow call with the stored text style, modifier, label
 * and value whenever Compose invokes it with a Composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.parking.flows.charging.common.ui.PriceDetailsBottomSheetKt;
import androidx.compose.ui.text.TextStyle;

public final class PriceDetailsBottomSheetLambda implements Function2 {
    public final TextStyle textStyle;
    public final androidx.compose.ui.Modifier modifier;
    public final String label;
    public final String value;
    public final int changed;
    /**
     * The defaults bitmask is passed on exactly as stored, unlike changed, which gets bit 0 set
     * first.
     */
    public final int defaults;

    public PriceDetailsBottomSheetLambda(TextStyle textStyle, androidx.compose.ui.Modifier modifier, String label, String value, int changed, int defaults) {
        this.textStyle = textStyle;
        this.modifier = modifier;
        this.label = label;
        this.value = value;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // changed | 1 goes through updateChangedFlags, so a stored 4 becomes 5 and the low bit is
        // always on.
        PriceDetailsBottomSheetKt.PriceDetailsRow(this.textStyle, this.modifier, this.label, this.value, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
