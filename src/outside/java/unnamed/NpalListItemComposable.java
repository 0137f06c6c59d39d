/*
 * Composable lambda that captures every argument of a Npal parking list item (state, text,
 * position, modifier, three booleans, three click callbacks and a changed mask) and replays them
 * into NpalListItems.NpalParkingListItem when the composer calls it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import net.quarotro.android.npal.ui.NpalListItemPosition;

public final class NpalListItemComposable implements Function2 {
    public final NpalParkingListItem state;
    public final String text;
    public final NpalListItemPosition position;
    public final Function1 onClick;
    public final androidx.compose.ui.Modifier modifier;
    public final boolean enabled;
    public final boolean selected;
    public final boolean expanded;
    public final Function1 onLeadingClick;
    public final Function1 onTrailingClick;
    public final int changedFlags;

    public NpalListItemComposable(NpalParkingListItem state, String text, NpalListItemPosition position, Function1 onClick, androidx.compose.ui.Modifier modifier, boolean enabled, boolean selected, boolean expanded, Function1 onLeadingClick, Function1 onTrailingClick, int changedFlags) {
        this.state = state;
        this.text = text;
        this.position = position;
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.selected = selected;
        this.expanded = expanded;
        this.onLeadingClick = onLeadingClick;
        this.onTrailingClick = onTrailingClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer content = (Composer) p1;
        ((Integer) p2).intValue();
        // Bit 0 is set on the stored mask before replay, so a stored 0 becomes 1 and 6 becomes 7;
        // the mask the composer passes in is ignored.
        int n = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // Arguments go in constructor order. The callee's parameters must match it, because the
        // three Function1 callbacks and the three booleans share types and a swap would still
        // compile.
        NpalListItems.NpalParkingListItem(this.state, this.text, this.position, this.onClick, this.modifier, this.enabled, this.selected, this.expanded, this.onLeadingClick, this.onTrailingClick, content, n);
        return Unit.INSTANCE;
    }
}
