/*
 * Function object that either sets singleTop on navigate options (kind 0) or handles a
 * SeekableTransitionState. In the second case it compares state.f_2 before and after a
 * read-observed call and acts on state.n when the value changed.
 */
package unnamed

import androidx.compose.animation.core.SeekableTransitionState
import kotlin.math.roundToLong

class SeekableStateUpdater(val kind: Int) : Function1<Any?, Any> {
    override fun invoke(value: Any?): Any {
        when (kind) {
            0 -> {
                (value as NavigateOptions).singleTop = true
                return Unit
            }
            else -> {
                val state = value as SeekableTransitionState<*>
                // Captured before observeReads so the two readings can be compared.
                val previousDuration = state.f_2
                (androidx.compose.animation.core.g.b.value as StateReadObserver)
                    .observeReads(state, androidx.compose.animation.core.g.a_5, state.g_2)
                // Read again after observeReads so a change made during that call is caught.
                val newDuration = state.f_2
                // Restart or rescale the running seek animation when the duration changed
                if (previousDuration != newDuration) {
                    val animation = state.n
                    if (animation != null) {
                        // If animation.a exceeds the new value, state.l() runs; otherwise
                        // animation.g takes the new value.
                        if (animation.a > newDuration) {
                            state.l()
                        } else {
                            animation.g = newDuration
                            if (animation.b == null) {
                                // Example: with e.a(0) = 0.25 and f_2 = 400, h becomes (1 − 0.25)
                                // × 400 = 300, rounded.
                                animation.h = ((1.0 - animation.e.a(0)) * state.f_2).roundToLong()
                            }
                        }
                    } else if (newDuration != 0L) {
                        // With no animation, state.o() runs only for a nonzero new value; a change
                        // to 0 does nothing.
                        state.o()
                    }
                }
                return Unit
            }
        }
    }
}
