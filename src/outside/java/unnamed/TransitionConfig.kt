/*
 * Holds enter and exit transitions, an optional fallback, and a progress float kept as mutable
 * state.
 */
package unnamed

import androidx.compose.runtime.MutableFloatState
import androidx.compose.animation.f

class TransitionConfig(
    val enter: EnterTransition,
    val exit: f,
    progress: Float,
    val fallback: Flingable?
) {
    val progress: MutableFloatState = androidx.compose.runtime.f.a(progress)
}
