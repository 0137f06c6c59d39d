/*
 * Restart lambda that calls BarrierParkingComponents.Content again with the captured content
 * callback and ignores the changed value it receives.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableCallLambda implements Function2 {
    public final Function0 content;
    public final int changedFlags;

    /**
     * Arguments come flags first, then content, the reverse of the field order.
     */
    public ComposableCallLambda(int changedFlags, Function0 content) {
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer composerLambda = (Composer) composer;
        ((Integer) changed).intValue();

        // Sets the lowest bit of the captured changedFlags before passing them through
        // updateChangedFlags.
        BarrierParkingComponents.Content(
                this.content,
                composerLambda,
                androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));

        return Unit.INSTANCE;
    }
}
