/*
 * Passes a packed offset to method c of the captured gesture state, together with that state's
 * fields k and j, and wraps the returned long in a new PackedOffset.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ScrollOffsetMapper implements Function1 {
    public final androidx.compose.foundation.gestures.n gestureState;
    public ScrollOffsetMapper(androidx.compose.foundation.gestures.n state) {
        this.gestureState = state;
    }

    @Override
    public final Object invoke(Object obj) {
        long offset = ((PackedOffset) obj).packedValue;
        androidx.compose.foundation.gestures.n state = this.gestureState;
        return new PackedOffset(state.c(state.k, offset, state.j));
    }
}
