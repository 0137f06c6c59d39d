/*
 * Composable body that animates a progress value toward the captured sample's scale and shows it
 * in a circular progress indicator in the theme's primary colour.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.State;

public final class SessionContent implements Function2 {
    public final TimedSample progressState;

    public SessionContent(TimedSample progressState) {
        this.progressState = progressState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // If the low two bits of the flags equal 2, the composer may skip this body; then
        // skipToGroupEnd keeps the group structure.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            State progress = androidx.compose.animation.core.a.b(this.progressState.getScale(), AnimationSpecsKt.createTweenSpec(150, 0, null, 6), "progress animation", composer, 3072, 20);
            boolean changed = composer.changed(progress);
            Object value = composer.rememberedValue();
            // The lambda that reads progress is rebuilt only when the animated State changes or
            // nothing has been remembered yet, so recompositions reuse one instance.
            if (changed || value == Composer.Companion.getEmpty()) {
                value = new ProgressValueLambda(progress, 2);
                composer.updateRememberedValue(value);
            }
            // The colour comes from the palette in the composition, so the indicator follows the
            // theme around it.
            CircularProgressIndicators.ProgressLambdaIndicator((Function0) value, null, ((ThemeColors) composer.consume(LocalColorPalette.getLocalColorPalette())).primary, 0.0f, 0L, 1, 0.0f, composer, 0, 90);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
