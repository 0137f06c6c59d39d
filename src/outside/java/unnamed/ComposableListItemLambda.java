/*
 * Compose lambda with two bodies picked by variant. Variant 0 renders one sample list row. The row
 * is a basic text item with id "1234" and text "Texty text", plus a placeholder icon tinted with
 * the theme's primary text color. Variant 1 renders BCheckIconPreview.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import net.quarotro.rally.components.list.RallyListItem;
import net.quarotro.rally.components.list.RallyListRow;

public final class ComposableListItemLambda implements Function2 {
    public final int variant;

    public ComposableListItemLambda() {
        this.variant = 0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        Integer changed = (Integer) obj2;
        switch (i) {
            case 0:
                // Skips the group when shouldExecute declines, based on the low bits of the
                // changed mask.
                if (!composer.shouldExecute((changed.intValue() & 3) != 2, changed.intValue() & 1)) {
                    composer.skipToGroupEnd();
                } else {
                    // The icon and its tint are read from composition locals, so the row follows
                    // whichever icons and colors are provided above it.
                    RallyListItem.TextItem.Basic listItemProvider = new RallyListItem.TextItem.Basic("1234", "Texty text", new RallyListItem.Icon(((ListIcons) composer.consume(LocalIconsHolder.local)).placeholder, ((RallyColors) composer.consume(LocalColorsHolder.local)).textPrimary));
                    RallyListRow.Default.INSTANCE.Render(listItemProvider, composer, 48);
                }
                return Unit.INSTANCE;
            default:
                // The value is read and discarded; the preview gets fixed flags.
                changed.intValue();
                BCheckIconKt.BCheckIconPreview(composer, DirectiveSelectorOuterClass.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }

    /**
     * The argument is ignored; every call of this constructor selects variant 1.
     */
    public ComposableListItemLambda(int i) {
        this.variant = 1;
    }
}
