/*
 * Compose lambda that, when invoked with a Composer, calls SelectZoneContentKt.ZoneList with the
 * zone view state, disclaimer, selection and deselection callbacks, enabled flag and modifier
 * captured at construction. The second argument is only null-checked. The forwarded flags are the
 * stored $changed with bit 0 set, run through updateChangedFlags, so stored 4 becomes 5 first.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.zoneselection.ui.SelectZoneContentKt;

public final class ZoneSelectionComposable2 implements Function2 {
    public final ListView2 zoneViewState;
    public final String disclaimer;
    public final Function1<String, Unit> onZoneSelected;
    public final boolean isEnabled;
    public final Function1<String, Unit> onDeselected;
    public final androidx.compose.ui.Modifier modifier;
    /**
     * Flags captured at construction and reapplied on every invocation.
     */
    public final int $changed;

    public ZoneSelectionComposable2(ListView2 zoneViewState, String disclaimer, Function1 onZoneSelected, boolean isEnabled, Function1 onDeselected, androidx.compose.ui.Modifier modifier, int changed) {
        this.zoneViewState = zoneViewState;
        this.disclaimer = disclaimer;
        this.onZoneSelected = onZoneSelected;
        this.isEnabled = isEnabled;
        this.onDeselected = onDeselected;
        this.modifier = modifier;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        SelectZoneContentKt.ZoneList(this.zoneViewState, this.disclaimer, this.onZoneSelected, this.isEnabled, this.onDeselected, this.modifier, composer, ProviderKt.updateChangedFlags(this.$changed | 1));
        return Unit.INSTANCE;
    }
}
