/*
 * Calls ListRowKt.BaseListRow again for a given composer, with every argument captured when the
 * row was first composed (header through trailingContent) and the two saved changed-flag words.
 * Unlike ListItemContent it holds no default mask, and BaseListRow takes none here. Captured
 * lambdas such as onClick and trailingContent are passed on as the same instances.
 */
package net.quarotro.rally.components.list;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;


public final class ListItemRowContent implements Function2 {
    public final RallyListItem.Header $header;
    public final Integer $icon;
    public final String $title;
    public final Function2 $content;
    public final Function0 $onClick;
    public final Function0 $onLongClick;
    public final Boolean $selected;
    public final boolean $enabled;
    public final Function0 $onSecondaryClick;
    public final String $subtitle;
    public final ListItemType $listItemType;
    public final String $description;
    public final RallyListRow.Type $rowType;
    public final Function2 $trailingContent;
    public final int $$changed;
    public final int $$changed1;

    public ListItemRowContent(RallyListItem.Header header, Integer icon, String title, Function2 content,
                              Function0 onClick, Function0 onLongClick, Boolean selected, boolean enabled,
                              Function0 onSecondaryClick, String subtitle, ListItemType listItemType,
                              String description, RallyListRow.Type rowType, Function2 trailingContent,
                              int changed, int changed1) {
        this.$header = header;
        this.$icon = icon;
        this.$title = title;
        this.$content = content;
        this.$onClick = onClick;
        this.$onLongClick = onLongClick;
        this.$selected = selected;
        this.$enabled = enabled;
        this.$onSecondaryClick = onSecondaryClick;
        this.$subtitle = subtitle;
        this.$listItemType = listItemType;
        this.$description = description;
        this.$rowType = rowType;
        this.$trailingContent = trailingContent;
        this.$$changed = changed;
        this.$$changed1 = changed1;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // The low bit set here is the one the skip checks in this code read as force, so
        // BaseListRow executes its body rather than reusing the previous output.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        int changed1 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed1);
        // Argument order must match BaseListRow's parameter list exactly, since every parameter is
        // passed by position and several share types such as Function0 and String.
        ListRowKt.BaseListRow(this.$header, this.$icon, this.$title, this.$content, this.$onClick,
                this.$onLongClick, this.$selected, this.$enabled, this.$onSecondaryClick, this.$subtitle,
                this.$listItemType, this.$description, this.$rowType, this.$trailingContent,
                composer, changed, changed1);
        return Unit.INSTANCE;
    }
}
