/*
 * Composable lambda that renders one list row for a stored item, index and style, and forwards its
 * stored change flags to the row.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import net.quarotro.rally.components.list.RallyListItem;
import net.quarotro.rally.components.list.RallyListItemsKt;

public final class ItemBinding implements Function2 {
    public final RallyListItem item;
    public final int index;
    public final int style;
    public final int modifierFlags;

    public ItemBinding(RallyListItem item, int index, int style, int modifierFlags) {
        this.item = item;
        this.index = index;
        this.style = style;
        this.modifierFlags = modifierFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        int flags = modifierFlags;
        // Bit 0 is set before updateChangedFlags, so stored flags of 6 become 7 and the row call
        // always receives the force bit.
        int $changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        RallyListItemsKt.RallyListItemRow(item, index, style, composer, $changed);
        return Unit.INSTANCE;
    }
}
