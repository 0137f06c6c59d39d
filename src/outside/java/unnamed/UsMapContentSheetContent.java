/*
 * A Compose restart lambda that calls USMapContentSheetConnector again with the same thirteen
 * inputs it captured. These are two lists, a count, three float offsets and heights, two single
 * events, a map position, sheet insets, a snapshot source, a modifier and the sheet's view model.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.visibleareaslist.viewmodel.USMapContentSheetViewModel;

public final class UsMapContentSheetContent implements Function2 {
    public final ListView2 primaryList;
    public final ListView2 secondaryList;
    public final int count;
    public final float topOffset;
    public final float bottomOffset;
    public final float sheetHeight;
    public final SingleEvent firstEvent;
    public final SingleEvent secondEvent;
    public final PositionOnMap range;
    public final SheetInsets insets;
    public final SnapshotSource snapshot;
    public final Modifier modifier;
    public final USMapContentSheetViewModel viewModel;
    public final int changed;

    /**
     * The arguments are stored in the same order the connector expects, and the last int becomes
     * the saved changed flags.
     */
    public UsMapContentSheetContent(ListView2 listView2, ListView2 listView22, int i, float f, float f2, float f3,
            SingleEvent singleEvent, SingleEvent singleEvent2, PositionOnMap valueRange, SheetInsets sheetInsets,
            SnapshotSource snapshotSource, Modifier modifier, USMapContentSheetViewModel uSMapContentSheetViewModel,
            int i2) {
        this.primaryList = listView2;
        this.secondaryList = listView22;
        this.count = i;
        this.topOffset = f;
        this.bottomOffset = f2;
        this.sheetHeight = f3;
        this.firstEvent = singleEvent;
        this.secondEvent = singleEvent2;
        this.range = valueRange;
        this.insets = sheetInsets;
        this.snapshot = snapshotSource;
        this.modifier = modifier;
        this.viewModel = uSMapContentSheetViewModel;
        this.changed = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // ORing in 1 adds the force bit while keeping the caller's argument bits. For example,
        // stored flags 6 become 7 and 7 stays 7. The incoming Integer is only unboxed and then
        // dropped.
        int $changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        // The captured fields are forwarded unchanged and in constructor order, so adding or
        // reordering a connector parameter means updating both the fields and this call.
        net.quarotro.android.visibleareaslist.composable.USMapContentSheetConnectorKt.USMapContentSheetConnector(
                primaryList, secondaryList, this.count, topOffset, bottomOffset, sheetHeight, firstEvent, secondEvent,
                range, insets, snapshot, modifier, viewModel, composer, $changed);
        return Unit.INSTANCE;
    }
}
