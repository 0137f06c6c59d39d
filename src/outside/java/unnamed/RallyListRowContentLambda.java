/*
 * Replays row.Render for one custom list item inside the Compose runtime.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import net.quarotro.rally.components.list.RallyListItem;
import net.quarotro.rally.components.list.RallyListRow;

public final class RallyListRowContentLambda implements Function2 {

    public final RallyListRow.ItemRenderer row;

    public final RallyListItem.Content.Custom item;

    /**
     * Changed mask from the original call, reused on every replay.
     */
    public final int changed;

    public RallyListRowContentLambda(RallyListRow.ItemRenderer row, RallyListItem.Content.Custom item, int changed) {

        this.row = row;

        this.item = item;

        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {

        int changed = this.changed;
        RallyListRow.ItemRenderer row = this.row;
        RallyListItem.Content.Custom item = this.item;

        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();

        // Forwards the captured mask with its lowest bit set, so 6 becomes 7 before
        // updateChangedFlags. The runtime's int argument is unboxed and ignored.
        row.Render(item, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));

        return Unit.INSTANCE;
    }
}
