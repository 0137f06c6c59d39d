/*
 * Sets a top app bar's height offset limit to the source value minus the previous offset (for
 * example, 200 minus 56 gives 144). It writes only when the result differs from the current limit,
 * which avoids redundant state writes.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package unnamed

import androidx.compose.runtime.MutableFloatState
import androidx.compose.material3.TopAppBarScrollBehavior
import kotlin.jvm.internal.Ref

class ScrollOffsetUpdater(
    private val state: TopAppBarScrollBehavior,
    private val previousOffset: Ref.FloatRef,
    private val source: MutableFloatState,
) : Function0<Unit> {
    override fun invoke() {
        if (state.state.heightOffsetLimit != source.floatValue - previousOffset.element) {
            state.state.heightOffsetLimit = source.floatValue - previousOffset.element
        }
    }
}
