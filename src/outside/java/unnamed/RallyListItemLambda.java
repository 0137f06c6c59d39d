/*
 * Compose restart lambda that stores every argument of a row Content call together with its flag
 * ints and, when invoked with a Composer, replays that call on the stored row.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import net.quarotro.rally.components.list.RallyListItem;
import net.quarotro.rally.components.list.RallyListRow;

public final class RallyListItemLambda implements Function2 {
    public final boolean selected;
    public final RallyListItem.Trailing trailing;
    /**
     * Passed through unchanged as the last argument of Content.
     */
    public final int extraFlags;
    public final Function0 onClick;
    public final RallyListItem.Action action;
    public final boolean enabled;
    public final RallyListItem.Divider divider;
    /**
     * Gets bit 0 set and is run through updateChangedFlags before use.
     */
    public final int changedFlags;
    public final String label;
    public final RallyListRow row;
    public final String subtitle;
    /**
     * Run through updateChangedFlags without setting bit 0.
     */
    public final int defaultFlags;
    public final RallyListItem.Title title;
    public final Integer badgeCount;

    public RallyListItemLambda(RallyListRow row, RallyListItem.Title title, Integer badgeCount, String subtitle, RallyListItem.Trailing trailing, RallyListItem.Action action, RallyListItem.Divider divider, boolean selected, Function0 onClick, boolean enabled, String label, int changedFlags, int defaultFlags, int i) {
        this.row = row;
        this.title = title;
        this.badgeCount = badgeCount;
        this.subtitle = subtitle;
        this.trailing = trailing;
        this.action = action;
        this.divider = divider;
        this.selected = selected;
        this.onClick = onClick;
        this.enabled = enabled;
        this.label = label;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
        this.extraFlags = i;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        ((Integer) object2).intValue(); // unused
        // For example a stored 6 becomes 7 before updateChangedFlags.
        int changedFlags1 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        int changedFlags2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.defaultFlags);
        // Arguments follow Content's order: the ten stored values, the composer, then the two
        // updated flag ints and extraFlags; reordering them would hand values to the wrong
        // parameters.
        this.row.Content(this.title, this.badgeCount, this.subtitle, this.trailing, this.action, this.divider, this.selected, this.onClick, this.enabled, this.label, composer, changedFlags1, changedFlags2, this.extraFlags);
        return Unit.INSTANCE;
    }
}
