/*
 * Compose lambda that calls TariffDataTable again with the captured tariff, modifier, count,
 * enabled flag and both flag words.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.tariffrepo.models.Tariff;

public final class TariffDataTableState implements Function2 {
    public final Tariff tariff;
    public final androidx.compose.ui.Modifier modifier;
    public final int count;
    public final boolean enabled;
    public final int changed;
    public final int defaults;

    public TariffDataTableState(Tariff tariff, androidx.compose.ui.Modifier modifier, int i, boolean z, int i2, int i3) {
        this.tariff = tariff;
        this.modifier = modifier;
        this.count = i;
        this.enabled = z;
        this.changed = i2;
        this.defaults = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 of changed is set before the flags are updated; for changed 6 the value passed in
        // is 7. defaults is passed through unchanged as the last argument.
        int h = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        TariffDataTableKt.TariffDataTable(this.tariff, this.modifier, this.count, this.enabled, composer, h, this.defaults);
        return Unit.INSTANCE;
    }
}
