/*
 * A restart lambda that runs the zone header again with no captured arguments. The incoming flags
 * are only null-checked, and updateChangedFlags(1) is passed instead.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.zoneselection.ui.SelectZoneContentKt;

public final class ZoneSelectionComposable implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        SelectZoneContentKt.ZoneHeader(composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
