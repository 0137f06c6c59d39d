/*
 * A Compose restart lambda: it stores every argument of PlugListComposables.PlugList and, when
 * invoked with a composer, calls PlugList again with the same list, selection callback, selectable
 * and loading flags, color and default mask. The Integer passed in is unboxed, but the flags
 * handed on are derived from the captured changedFlags.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.parking.flows.charging.start.pluglist.PlugListComposables;

public final class ChargingPlugListComposable implements Function2 {
    public final ListView2 list;
    public final Function1 onPlugSelected;
    public final boolean selectable;
    public final boolean loading;
    public final long color;
    public final int changedFlags;
    public final int defaultFlags;

    public ChargingPlugListComposable(ListView2 list, Function1 onPlugSelected, boolean selectable, boolean loading, long color, int changedFlags, int defaultFlags) {
        this.list = list;
        this.onPlugSelected = onPlugSelected;
        this.selectable = selectable;
        this.loading = loading;
        this.color = color;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object object, Object object1) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)object;
        int i = ((Integer)object1).intValue();
        // ORing in 1 sets the low bit, the Compose force-recompose marker; for example captured
        // flags 6 become 7 before updateChangedFlags adjusts them for the restarted call.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        PlugListComposables.PlugList(this.list, this.onPlugSelected, this.selectable, this.loading, this.color, composer, changed, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
