package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.chargingrepo.api.dto.MaintenanceInfo;
import net.quarotro.android.parking.flows.charging.start.areainfo.MaintenanceInfoSection;

/**
 * Compose callback that calls MaintenanceInfoSection.a again with the visible and enabled flags,
 * title, maintenance info and click handler captured at construction, plus the current composer.
 * The saved flags value, with bit 0 set, goes through updateChangedFlags, while the int passed by
 * the caller is read but not used.
 */
public final class MaintenanceSection implements Function2 {
    public final boolean visible;
    public final boolean enabled;
    public final String title;
    public final MaintenanceInfo info;
    public final Function0 onClick;
    public final int flags;

    public MaintenanceSection(boolean z, boolean z2, String str, MaintenanceInfo maintenanceInfo, Function0 function0, int i) {
        this.visible = z;
        this.enabled = z2;
        this.title = str;
        this.info = maintenanceInfo;
        this.onClick = function0;
        this.flags = i;
    }

    public final Object invoke(Object obj, Object obj2) {
        int i;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // OR-ing with 1 sets the lowest bit whatever flags holds: a stored 6 becomes 7 before
        // updateChangedFlags.
        i = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        MaintenanceInfoSection.a(visible, enabled, title, info, onClick, composer, i);
        return Unit.INSTANCE;
    }
}
