/*
 * Replays one call of content.e with four stored values, the composer and a flags word, as a
 * two-argument function of a composer and a flags value.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FourArgComposable implements Function2 {
    public final ComposableLambdaImpl content;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int changedFlags;

    public FourArgComposable(ComposableLambdaImpl content, Object first, Object second, Object third, Object fourth, int changedFlags) {
        this.content = content;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Here bit 0 is set on the result of updateChangedFlags rather than before the call, so
        // the value passed always has bit 0 set, whatever updateChangedFlags returns. The incoming
        // changed argument plays no part.
        content.e(
                first,
                second,
                third,
                fourth,
                (Composer) composer,
                androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags) | 1);

        return Unit.INSTANCE;
    }
}
