/*
 * Restart lambda for the list composable. It keeps every argument of one call, plus its changed
 * and default masks, so recomposition can re-run the list with the same items, modifier, padding,
 * scroll state, enabled flag and list type.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import net.quarotro.rally.components.list.ListType;
import net.quarotro.rally.components.list.RallyListItemsKt;
import androidx.compose.foundation.layout.PaddingValues;

public final class ListContentLambda implements Function2
{
    public final ListView2 items;
    public final androidx.compose.ui.Modifier modifier;
    public final PaddingValues contentPadding;
    public final androidx.compose.foundation.lazy.LazyListState listState;
    public final boolean enabled;
    public final ListType listType;
    public final int changed;
    /**
     * Passed through untouched as the last argument, unlike changed, which gets the force bit.
     */
    public final int defaultFlags;
    
    public ListContentLambda(final ListView2 items, final androidx.compose.ui.Modifier modifier, final PaddingValues contentPadding, final androidx.compose.foundation.lazy.LazyListState listState, final boolean enabled, final ListType listType, final int changed, final int defaultFlags) {
        this.items = items;
        this.modifier = modifier;
        this.contentPadding = contentPadding;
        this.listState = listState;
        this.enabled = enabled;
        this.listType = listType;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)o;
        final int changed = this.changed;
        // Setting bit 0x1 makes the re-run execute instead of skipping on the caller's stored
        // mask.
        final int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 0x1);
        final int defaultFlags = this.defaultFlags;
        // The same LazyListState object is handed back, so the scroll position it holds carries
        // over to the re-run.
        RallyListItemsKt.RallyList(this.items, this.modifier, this.contentPadding, this.listState, this.enabled, this.listType, composer, flags, defaultFlags);
        return Unit.INSTANCE;
    }
}
