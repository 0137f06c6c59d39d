/*
 * Restart lambda that repeats a SliderContent.Content call with the stored modifier, the packed
 * long color and the two float values each time Compose invokes it with a Composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SliderContentLambda implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    /**
     * The color stays as the raw long and is passed on as is.
     */
    public final long color;
    public final float startValue;
    public final float endValue;

    // The changed flags are not stored; the content is always invoked with fixed flags.
    public SliderContentLambda(androidx.compose.ui.Modifier modifier, long color, float startValue, float endValue, int changed) {
        this.modifier = modifier;
        this.color = color;
        this.startValue = startValue;
        this.endValue = endValue;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The second argument must be an Integer because it is unboxed, but only the Composer and
        // the stored values reach Content.
        SliderContent.Content(this.modifier, this.color, this.startValue, this.endValue, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(385));
        return Unit.INSTANCE;
    }
}
