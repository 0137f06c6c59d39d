/*
 * Restart lambda that asks the captured row renderer to draw the captured entry with its selected
 * state again, using the Composer passed as the first argument.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import net.quarotro.rally.components.list.RallyListItem;
import net.quarotro.rally.components.list.RallyListRow;

public final class RallyListRowLambda implements Function2 {

    public final RallyListRow.Renderer row;
    public final RallyListItem.Entry item;
    public final boolean selected;
    public final int changed;


    public RallyListRowLambda(RallyListRow.Renderer row, RallyListItem.Entry item, boolean selected, int changed) {
        this.row = row;
        this.item = item;
        this.selected = selected;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        // Bit 0 is ORed into the original change mask before updateChangedFlags normalises it for
        // render.
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        row.render(item, selected, composer, flags);
        return Unit.INSTANCE;
    }
}
