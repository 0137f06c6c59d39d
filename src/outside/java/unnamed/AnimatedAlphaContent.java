/*
 * When invoked with an AnimatedValueSink, sets its rotation and stroke width from two material3
 * calls that take the sink and the captured slider state, then its background color from
 * AlphaInterpolator, and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AnimatedAlphaContent implements Function1 {
    public final SliderStateHolder $state;
    public final boolean $enabled;

    public AnimatedAlphaContent(SliderStateHolder sliderStateHolder, boolean enabled) {
        this.$state = sliderStateHolder;
        this.$enabled = enabled;
    }

    @Override
    public final Object invoke(Object animatedValueSink) {
        AnimatedValueSink backgroundAlpha = (AnimatedValueSink) animatedValueSink;
        SliderStateHolder sliderStateHolder = this.$state;
        backgroundAlpha.setRotation(androidx.compose.material3.r.f(backgroundAlpha, sliderStateHolder));
        backgroundAlpha.setStrokeWidth(androidx.compose.material3.r.g(backgroundAlpha, sliderStateHolder));
        // Enabled passes 1.0 and disabled 0.0, each paired with the fixed 0.5.
        backgroundAlpha.setBackgroundColor(AlphaInterpolator.interpolate(this.$enabled ? 1.0f : 0.0f, 0.5f));
        return Unit.INSTANCE;
    }
}
