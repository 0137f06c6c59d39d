/*
 * Animated-visibility content that renders a TimeLabel with a callback built from a step index.
 * The callback, a TimeVisibilityState, is kept in the composer's remembered slot so recompositions
 * reuse it.
 */
package unnamed

import net.quarotro.android.parking.flows.componenet.wheelscreen.impl.ui.set.utils.TimeLabel
import androidx.compose.animation.AnimatedVisibilityScope

internal class TimeVisibilityContent(
    stepIndex: Int
) : Function3<AnimatedVisibilityScope, androidx.compose.runtime.Composer, Int, Unit> {
    @JvmField val stepIndex: Int = stepIndex
    override fun invoke(
        scope: AnimatedVisibilityScope,
        composer: androidx.compose.runtime.Composer,
        changed: Int
    ) {
        val stepIndex = this.stepIndex
        val stepChanged: Boolean = composer.changed(stepIndex)
        // Remembered callback, recreated when the step index changes.
        var rememberedCallback: Any? = composer.rememberedValue()
        // Empty marks a slot never written: the first composition with step 2 creates
        // TimeVisibilityState(2), and a later step 3 replaces it.
        if (stepChanged || rememberedCallback === androidx.compose.runtime.Composer.Empty) {
            rememberedCallback = TimeVisibilityState(stepIndex)
            composer.updateRememberedValue(rememberedCallback)
        }
        TimeLabel(
            0,
            composer,
            null,
            rememberedCallback as Function1<Any?, Unit>,
        )
    }
}
