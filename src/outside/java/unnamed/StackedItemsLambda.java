/*
 * Placement callback that places five groups of Placeables in the given PlacementScope, in the
 * order start, top, center, bottom, end. Every group uses first coordinate 0 except the end group,
 * which uses bottomOffset.x. The second coordinates come from height and the stored offsets.
 */
package unnamed;

import androidx.compose.ui.layout.Placeable;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StackedItemsLambda implements Function1 {
    public final ArrayList startItems;
    public final ArrayList topItems;
    public final ArrayList centerItems;
    public final ArrayList bottomItems;
    public final ArrayList endItems;
    public final int startOffset;
    public final int height;
    public final int spacing;
    public final HorizontalOffset bottomOffset;
    public final Integer endOffset;
    public final Integer bottomSpace;

    /**
     * The three ints map as i to startOffset, i_2 to height and i_3 to spacing. bottomSpace,
     * bottomOffset and endOffset may each be null.
     */
    public StackedItemsLambda(ArrayList startItems, ArrayList topItems,
            ArrayList centerItems, ArrayList bottomItems,
            ArrayList endItems, int i, int i_2, int i_3, Integer bottomSpace, HorizontalOffset bottomOffset,
            Integer endOffset) {
        super();
        this.startItems = startItems;
        this.topItems = topItems;
        this.centerItems = centerItems;
        this.bottomItems = bottomItems;
        this.endItems = endItems;
        this.startOffset = i;
        this.height = i_2;
        this.spacing = i_3;
        this.bottomSpace = bottomSpace;
        this.bottomOffset = bottomOffset;
        this.endOffset = endOffset;
    }

    public final Object invoke(Object arg0) {
        Placeable.PlacementScope scope = (Placeable.PlacementScope) arg0;
        ArrayList items = this.startItems;
        int count = items.size();
        int index;
        // Start items use an indexed loop. Each is placed at first coordinate 0 and second
        // coordinate startOffset.
        for(index = 0; index < count; ++index) {
            Placeable.PlacementScope.x(scope, (Placeable) items.get(index), 0, this.startOffset);
        }

        Iterator topIterator = this.topItems.iterator();
        while(topIterator.hasNext()) {
            Object next = topIterator.next();
            // Top items all go to the origin, (0, 0).
            Placeable.PlacementScope.x(scope, ((Placeable) next), 0, 0);
        }

        Iterator center = this.centerItems.iterator();
        while(center.hasNext()) {
            Object o = center.next();
            // Center items sit spacing above height. With height 200 and spacing 24, they are
            // placed at 176.
            Placeable.PlacementScope.x(scope, ((Placeable) o), 0, this.height - this.spacing);
        }

        Iterator bottom = this.bottomItems.iterator();
        while(bottom.hasNext()) {
            Object o = bottom.next();
            // A null bottomSpace counts as 0, so bottom items then sit at height itself. With
            // height 200 and bottomSpace 40, they sit at 160.
            Placeable.PlacementScope.x(scope, ((Placeable) o), 0, this.height - (this.bottomSpace != null ?
                    this.bottomSpace.intValue()
                    : 0));
        }

        Iterator end = this.endItems.iterator();
        while(end.hasNext()) {
            Object o = end.next();
            // A null bottomOffset gives first coordinate 0, and a null endOffset counts as 0. For
            // example, bottomOffset.x 12, height 200 and endOffset 8 place end items at (12, 192).
            Placeable.PlacementScope.x(scope, ((Placeable) o), this.bottomOffset != null ?
                            this.bottomOffset.x
                            : 0, this.height - (this.endOffset != null ? this.endOffset.intValue() : 0));
        }

        return Unit.INSTANCE;
    }
}
