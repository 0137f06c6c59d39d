/*
 * A Compose content function that, when invoked with a Composer, redraws one search result row. It
 * calls SearchResultsListKt.ListItem with the stored item, start and end index, both callbacks and
 * the enabled flag.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ModifierStateContent implements Function2 {

    public final SearchResultItem uiState;
    public final int startIndex;
    public final int endIndex;
    public final Function1 onSelect;
    public final Function1 onChange;
    public final boolean enabled;
    public final int flags;

    public ModifierStateContent(SearchResultItem uiState, int startIndex, int endIndex, Function1 onChange, Function1 onSelect, boolean enabled, int flags) {

        this.uiState = uiState;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.onChange = onChange;
        this.onSelect = onSelect;
        this.enabled = enabled;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object object, Object object2) {

        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object;
        ((Integer) object2).getClass();
        // The second argument is cast to Integer only so that a null or wrong type fails; its
        // value is discarded. The changed mask comes from the stored flags with bit 1 forced on,
        // so flags 4 becomes 5 before updateChangedFlags.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1);

        Function1 onClick = this.onChange;
        Function1 onLongClick = this.onSelect;
        // onChange is passed fourth and onSelect fifth, in the same order the constructor receives
        // them.
        SearchResultsListKt.ListItem(uiState, startIndex, endIndex, onClick, onLongClick, enabled, composer, changed);
        return Unit.INSTANCE;
    }
}
