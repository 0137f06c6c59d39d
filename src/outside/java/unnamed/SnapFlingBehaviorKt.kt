/*
 * A composable that remembers a SuspendFloatAnimator for a LazyListState. The LazySnapBehavior is
 * kept per lazyState. The result is built by a() from that behaviour, a remembered density wrapper
 * and a float spec with stiffness 400, and is rebuilt only when the behaviour, the wrapper or
 * LocalDensity changes.
 */
package unnamed

import androidx.compose.foundation.gestures.snapping.a
import androidx.compose.foundation.gestures.snapping.b
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@Composable
fun rememberSnapFlingBehavior(lazyState: androidx.compose.foundation.lazy.LazyListState): SuspendFloatAnimator {
    val snappingLayout = remember(lazyState) {
        LazySnapBehavior(lazyState)
    }
    val snapConstant = b.a
    val density = androidx.compose.ui.platform.LocalDensity.current
    val densityMemo = DensityMemo.rememberDensityWrapper()

    return remember(snappingLayout, densityMemo, density) {
        val animationSpec = AnimationSpecsKt.createFloatSpec(
            stiffness = 400f
        )

        a(
            snappingLayout,
            densityMemo,
            animationSpec
        )
    }
}
