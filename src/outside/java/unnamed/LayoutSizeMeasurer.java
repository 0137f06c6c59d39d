/*
 * Callback that takes two ints from the measurer's h and j for a Placeable, packs them into a
 * PackedSize and stores it, along with the placeable, on the shared state object.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LayoutSizeMeasurer implements Function1 {
    public final androidx.compose.foundation.layout.f sizeState;
    public final androidx.compose.foundation.layout.h measurer;

    public LayoutSizeMeasurer(androidx.compose.foundation.layout.f state, androidx.compose.foundation.layout.h measurer) {
        this.sizeState = state;
        this.measurer = measurer;
    }

    @Override
    public final Object invoke(Object obj) {
        androidx.compose.ui.layout.Placeable layout = (androidx.compose.ui.layout.Placeable) obj;
        int i = 0;
        // A null placeable gives 0 for both values, so the stored size packs (0, 0) and the
        // state's placeable becomes null.
        int h = layout != null ? this.measurer.h(layout) : 0;
        if (layout != null) {
            i = this.measurer.j(layout);
        }
        androidx.compose.foundation.layout.f state = this.sizeState;
        // h is packed as the first value and i as the second.
        long packed = PackedSize.pack(h, i);
        PackedSize size = new PackedSize(packed);
        state.f_2 = size;
        state.c = layout;
        return Unit.INSTANCE;
    }
}
