/*
 * Captures the arguments of a lazy row so that invoke can call
 * FlingLazyListComposables.FlingLazyRow again with them and a supplied Composer. The constructor
 * only stores values, and nothing is computed until invoke runs.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.PaddingValues;

public final class LazyListComposable implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final androidx.compose.foundation.lazy.LazyListState state;
    public final PaddingValues contentPadding;
    /**
     * The horizontal arrangement and the VerticalArranger are separate arguments and reach
     * FlingLazyRow in that order.
     */
    public final androidx.compose.foundation.layout.Arrangement.Horizontal arrangement;
    public final Arrangers.VerticalArranger verticalArranger;
    public final ValueTransformer transformer;
    /**
     * Passed straight through; this class reads neither enabled nor fling itself.
     */
    public final boolean enabled;
    public final FlingConfig fling;
    /**
     * Content lambda that is forwarded without being called here.
     */
    public final Function1 content;

    public LazyListComposable(androidx.compose.ui.Modifier modifier, androidx.compose.foundation.lazy.LazyListState state, PaddingValues contentPadding, androidx.compose.foundation.layout.Arrangement.Horizontal arrangement, Arrangers.VerticalArranger verticalArranger, ValueTransformer transformer, boolean enabled, FlingConfig fling, Function1 content, int i) {
        this.modifier = modifier;
        this.state = state;
        this.contentPadding = contentPadding;
        this.arrangement = arrangement;
        this.verticalArranger = verticalArranger;
        this.transformer = transformer;
        this.enabled = enabled;
        this.fling = fling;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // The mask comes from the constant 1 alone, so only bit 0 is set before
        // updateChangedFlags.
        int b = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        // Argument order must match FlingLazyRow's parameters, with the composer and the mask
        // appended last.
        FlingLazyListComposables.FlingLazyRow(this.modifier, this.state, this.contentPadding, this.arrangement, this.verticalArranger, this.transformer, this.enabled, this.fling, this.content, composer, b);
        return Unit.INSTANCE;
    }
}
