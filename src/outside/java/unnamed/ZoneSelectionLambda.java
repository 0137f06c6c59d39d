/*
 * Compose restart callback that re-invokes SelectZoneModalBottomSheet with the visibility flag,
 * dismiss and select callbacks, two ListView2 lists, view model and changed bits stored at
 * construction. It passes along the Composer it receives and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.zoneselection.ui.SelectZoneModalBottomSheetKt;
import net.quarotro.android.zoneselection.viewmodels.SelectZoneViewModel;

public final class ZoneSelectionLambda implements Function2 {
    public final boolean visible;
    public final Function0 onDismiss;
    public final ListView2 primaryList;
    public final ListView2 secondaryList;
    public final Function1 onSelect;
    public final SelectZoneViewModel viewModel;
    public final int changed;

    public ZoneSelectionLambda(boolean visible, Function0 onDismiss, ListView2 primaryList, ListView2 secondaryList, Function1 onSelect, SelectZoneViewModel viewModel, int changed) {
        this.visible = visible;
        this.onDismiss = onDismiss;
        this.primaryList = primaryList;
        this.secondaryList = secondaryList;
        this.onSelect = onSelect;
        this.viewModel = viewModel;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Integer) changedArg).getClass();
        // primaryList must come before secondaryList; because both share a type, a swap would
        // still compile. The stored changed bits get bit 0 set, so for example 4 becomes 5.
        SelectZoneModalBottomSheetKt.SelectZoneModalBottomSheet(this.visible, this.onDismiss, this.primaryList, this.secondaryList, this.onSelect, this.viewModel, (Composer) composerArg, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
