/*
 * Restart lambda that re-invokes NumberPicker.Content with the eight captured values, in
 * constructor order, when Compose recomposes its scope.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LazyListItemContent implements Function2 {
    public final ListView2 state;
    public final Function1 onClick;
    public final int index;
    public final PickerItemSource itemProvider;
    public final androidx.compose.ui.Modifier modifier;
    public final androidx.compose.foundation.lazy.LazyListState lazyListState;
    public final String label;
    public final float fraction;
    /**
     * Changed bits captured for this call site, replayed on each restart.
     */
    public final int flags;

    public LazyListItemContent(ListView2 listView2, Function1 function1, int index, PickerItemSource itemSource, androidx.compose.ui.Modifier mod, androidx.compose.foundation.lazy.LazyListState listState, String str, float f, int flags) {
        this.state = listView2;
        this.onClick = function1;
        this.index = index;
        this.itemProvider = itemSource;
        this.modifier = mod;
        this.lazyListState = listState;
        this.label = str;
        this.fraction = f;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
        ((Integer) o2).intValue();
        // The stored flags get their low bit set before updateChangedFlags, and the incoming int
        // is ignored. The composer and the flags go last to NumberPicker.Content.
        int i = this.flags | 1;
        NumberPicker.Content(state, onClick, index, itemProvider, modifier, lazyListState, label, fraction, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i));
        return Unit.INSTANCE;
    }
}
