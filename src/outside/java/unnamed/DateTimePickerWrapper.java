/*
 * Compose callback, taking a Composer and a changed value, that calls
 * DetectSelectedItemKt.detectSelectedItem with the values captured at construction, so each call
 * reuses the same list state, spacing, enabled flag, callbacks, colors and two.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.parking.flows.components.datetimepicker.common.base.DetectSelectedItemKt;

public final /* synthetic */ class DateTimePickerWrapper implements Function2 {
    public final /* synthetic */ IndexCallback3 colors;
    public final /* synthetic */ boolean enabled;
    public final /* synthetic */ int flags;
    public final /* synthetic */ Function1 onDismiss;
    public final /* synthetic */ Function1 onValueChange;
    public final /* synthetic */ float spacing;
    public final /* synthetic */ androidx.compose.foundation.lazy.LazyListState state;
    public final /* synthetic */ PxDpSpConverter two;

    /**
     * Arguments are stored in the order they are later passed to detectSelectedItem, with the
     * composer inserted just before the flags.
     */
    public /* synthetic */ DateTimePickerWrapper(androidx.compose.foundation.lazy.LazyListState state, float spacing, boolean enabled, Function1 onValueChange, Function1 onDismiss, IndexCallback3 colors, PxDpSpConverter two, int flags) {
        this.state = state;
        this.spacing = spacing;
        this.enabled = enabled;
        this.onValueChange = onValueChange;
        this.onDismiss = onDismiss;
        this.colors = colors;
        this.two = two;
        this.flags = flags;
    }

    public final Object invoke(Object $composer, Object changed) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) $composer;
        // changed is only checked for null, throwing NullPointerException if absent; its value is
        // not used.
        changed.getClass();
        // flags | 1 sets the lowest bit before updateChangedFlags, e.g. flags 4 becomes 5 while 5
        // stays 5.
        DetectSelectedItemKt.detectSelectedItem(this.state, this.spacing, this.enabled, this.onValueChange, this.onDismiss, this.colors, this.two, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
