/*
 * Picks a nested-scroll handler from baseline and reports the share of target that progress still
 * has to cover.
 */
package unnamed

import androidx.compose.ui.unit.Density

class ProgressTracker(
    val baseline: Float,
    val target: Float,
    val progress: Reactive,
    val config: Density,
) {
    val listener: NestedScrollHandler = if (baseline.isNaN())
        NestedScrollConnection()
    else
        HeaderCollapseConnection(target, progress)

    /**
     * Target 200 with progress 50 gives 0.75; a zero target returns 1 instead of dividing.
     */
    fun remainingFraction(): Float =
        if (target == 0f) 1f else 1f - (progress.getFloatValue() / target)
}
