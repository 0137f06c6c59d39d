/*
 * Compose lambda that, when invoked with a Composer, calls MoreOptionsVariantASheet with the
 * action, timestamp, sheet state, menu items, report flag and check array captured at
 * construction. The changed flags passed on are updateChangedFlags(1).
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.corporate.feature.experiments.productpackageconfirmation.variantA.ui.screen.components.MoreOptionsVariantASheetKt;
import net.quarotro.rally.components.RallyBottomSheetEvent;

public final class MoreOptionsSheetComposable implements Function2 {
    public final RallyBottomSheetEvent action;
    public final boolean[] checks;
    public final ListView2 sheetState;
    public final Long timestamp;
    public final ScreenCallbacks menuItems;
    public final boolean enableReportItem;

    public MoreOptionsSheetComposable(RallyBottomSheetEvent action, Long timestamp, ListView2 sheetState, ScreenCallbacks menuItems, boolean enableReportItem, boolean[] checks, int changed) {
        this.action = action;
        this.timestamp = timestamp;
        this.sheetState = sheetState;
        this.menuItems = menuItems;
        this.enableReportItem = enableReportItem;
        this.checks = checks;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // The second argument is only null-checked on the line above; a null Integer throws there
        // before the sheet is composed.
        MoreOptionsVariantASheetKt.MoreOptionsVariantASheet(this.action, this.timestamp, this.sheetState, this.menuItems, this.enableReportItem, this.checks, composer, ProviderKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
