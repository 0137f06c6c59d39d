package unnamed

import net.quarotro.android.parking.flows.componenet.wheelscreen.impl.ui.set.utils.TimeLabel
import androidx.compose.animation.AnimatedVisibilityScope

/**
 * Animated content for one step of the time wheel, labelled by its index.
 */
internal class TimeVisibilityContent(
    stepIndex: Int
) : Function3<AnimatedVisibilityScope, androidx.compose.runtime.a, Int, Unit> {
    @JvmField val stepIndex: Int = stepIndex
    override fun invoke(
        scope: AnimatedVisibilityScope,
        composer: androidx.compose.runtime.a,
        changed: Int
    ) {
        val stepIndex = this.stepIndex
        // True when the step index differs from the value remembered in the previous composition.
        val stepChanged: Boolean = composer.d(stepIndex)
        // Remembered callback, recreated when the step index changes.
        var rememberedCallback: Any? = composer.y()
        // The empty sentinel means first composition, so the callback is also created then.
        if (stepChanged || rememberedCallback === androidx.compose.runtime.a.a_2.a) {
            rememberedCallback = TimeVisibilityState(stepIndex)
            // Stored so later compositions with the same index reuse the same callback instance.
            composer.r(rememberedCallback)
        }
        TimeLabel(
            0,
            composer,
            null,
            rememberedCallback as Function1<Any?, Unit>,
        )
    }
}
