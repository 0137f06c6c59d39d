/*
 * Captures every argument of one VisibleAreaListItem call so Compose can repeat that call with the
 * same values when the item's scope restarts. The constructor stores the eight item arguments.
 * invoke forwards them, together with the Composer it receives, in the callee's parameter order.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.visibleareaslist.util.ListItemBackgroundType;

public final class ListItemContentLambda implements Function2 {
    public final long $id;
    public final androidx.compose.ui.Modifier $modifier;
    public final VisibleAreasDomainModel $this_VisibleAreaListItem;
    public final int $index;
    public final boolean $isEnabled;
    public final Function1 $onClick;
    public final Function1 $onLongClick;
    public final ListItemBackgroundType $type;

    /**
     * The trailing flags argument is not stored; only the eight item arguments are kept.
     */
    public ListItemContentLambda(VisibleAreasDomainModel visibleAreasDomainModel, ListItemBackgroundType listItemBackgroundType, Function1 onClick, Function1 onLongClick, boolean isEnabled, androidx.compose.ui.Modifier modifier, int index, long id, int flags) {
        this.$this_VisibleAreaListItem = visibleAreasDomainModel;
        this.$type = listItemBackgroundType;
        this.$onClick = onClick;
        this.$onLongClick = onLongClick;
        this.$isEnabled = isEnabled;
        this.$modifier = modifier;
        this.$index = index;
        this.$id = id;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // Only the force bit is passed, so the restarted call treats every argument as possibly
        // changed.
        int access$updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        // The order must match VisibleAreaListItem's signature: model, background type, click and
        // long-click handlers, enabled flag, modifier, index, id, then Composer and changed flags.
        VisibleAreaListItemKt.VisibleAreaListItem(this.$this_VisibleAreaListItem, this.$type, this.$onClick, this.$onLongClick, this.$isEnabled, this.$modifier, this.$index, this.$id, composer, access$updateChangedFlags);
        return Unit.INSTANCE;
    }
}
