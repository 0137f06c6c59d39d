/*
 * Holds a content slot, a list item and change flags so that a two-argument callback can later
 * render that item through the slot with a given Composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import net.quarotro.rally.components.list.RallyListItem;
import net.quarotro.rally.components.list.RallyListRow;

public final class RallyListRowContent2 implements Function2 {
    public final RallyListRow.ContentSlot $contentSlot;
    public final int $changed;
    public final RallyListItem.Slot.Item $item;

    public RallyListRowContent2(RallyListRow.ContentSlot contentSlot, RallyListItem.Slot.Item item, int i) {
        this.$contentSlot = contentSlot;
        this.$item = item;
        this.$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // Bit 0 is set in the captured flags before updateChangedFlags, and the result goes to
        // Render.
        this.$contentSlot.Render(this.$item, (Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
        return Unit.INSTANCE;
    }
}
