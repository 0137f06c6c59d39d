/*
 * A function applied to an animated value sink that sets its rotation from a supplied scale and
 * its background color from the hidden flag.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ScaleAlphaBlock implements Function1 {

    public final FloatSupplier scaleProvider;

    public final float maxScale;

    public final boolean hidden;

    public ScaleAlphaBlock(FloatSupplier scaleAlphaAnimator, float maxScale, boolean hidden) {
        this.scaleProvider = scaleAlphaAnimator;
        this.maxScale = maxScale;
        this.hidden = hidden;
    }

    @Override
    public final Object invoke(Object propertyValuesHolder) {
        AnimatedValueSink sink = (AnimatedValueSink)propertyValuesHolder;
        float scale = this.scaleProvider.invoke();
        // A positive scale s gives s / maxScale + 1, e.g. 2 with maxScale 4 gives 1.5; zero or
        // negative gives 1, and maxScale 0 with positive s gives infinity.
        sink.setRotation((scale > 0f ? scale / this.maxScale + 1f : 1f));
        sink.setBackgroundColor(AlphaInterpolator.of(!this.hidden ? 1f : 0f, 0.5f));
        return Unit.INSTANCE;
    }
}
