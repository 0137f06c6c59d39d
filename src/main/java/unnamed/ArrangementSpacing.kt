package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.Dp

/**
 * Arrangement.spacedBy for the hand-written compiler output in Java, which cannot call the
 * library's mangled spacedBy-0680j_4(Dp); the space is given in dp as a plain float.
 */
object ArrangementSpacing {
    @JvmStatic
    fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(Dp(space))
}
