/*
 * Given a composer, calls ListRowKt.ListRowWithContent again with the exact arguments captured
 * when the row was first composed. The fields are that snapshot: header through rowType, plus the
 * two changed-flag words and the default mask. Nothing is recomputed here, so the row sees the
 * same parameter values until its caller composes it again with new ones.
 */
package net.quarotro.rally.components.list;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import unnamed.ComposeChangedFlags;

public final class ListItemContent implements Function2 {
    public final RallyListItem.Header $header;
    public final Integer $icon;
    public final String $title;
    public final RallyListItem.Badge $badge;
    public final RallyListItem.Item $item;
    public final RallyListItem.Common $common;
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
    public final int $$changed;
    public final int $$changed1;
    public final int $$default;

    public ListItemContent(RallyListItem.Header header, Integer icon, String title, RallyListItem.Badge badge,
                           RallyListItem.Item item, RallyListItem.Common common, Function2 content, Function0 onClick,
                           Function0 onLongClick, Boolean selected, boolean enabled, Function0 onSecondaryClick,
                           String subtitle, ListItemType listItemType, String description, RallyListRow.Type rowType,
                           int changed, int changed1, int defaultFlags) {
        this.$header = header;
        this.$icon = icon;
        this.$title = title;
        this.$badge = badge;
        this.$item = item;
        this.$common = common;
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
        this.$$changed = changed;
        this.$$changed1 = changed1;
        this.$$default = defaultFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // Or-ing 1 into the first word sets the low bit, which the skip checks in this code pass
        // as the force argument, so the row body runs instead of being skipped.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        int changed1 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed1);
        // $$default is passed unchanged, so parameters that took defaults on the first call take
        // them again.
        ListRowKt.ListRowWithContent(this.$header, this.$icon, this.$title, this.$badge, this.$item,
                this.$common, this.$content, this.$onClick, this.$onLongClick, this.$selected, this.$enabled,
                this.$onSecondaryClick, this.$subtitle, this.$listItemType, this.$description, this.$rowType,
                composer, changed, changed1, this.$$default);
        return Unit.INSTANCE;
    }
}
