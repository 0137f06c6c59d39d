/*
 * Composable callback that re-invokes the single-event handler with the event, value, content and
 * flags it captured.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.utils.singleevent.EventKt;

public final class SingleEventComposable implements Function2 {
    public final SingleEvent event;

    public final Object value;

    public final Function2 content;

    public final int changed;

    public final int defaultFlags;

    public SingleEventComposable(SingleEvent singleEvent, Object obj, Function2 function2, int i, int i2) {
        this.event = singleEvent;
        this.value = obj;
        this.content = function2;
        this.changed = i;
        this.defaultFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // The stored changed mask is ORed with 1 before updateChangedFlags, so 6 becomes 7; the
        // default flags pass through unchanged.
        EventKt.handleSingleEvent(this.event, this.value, this.content, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
