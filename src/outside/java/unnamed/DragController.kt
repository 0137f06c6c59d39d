/*
 * Holds drag state: an enabled flag, a dismiss callback, an offset animation starting at zero, a
 * listener list and the current interaction.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.interaction.Interaction

class DragController(
    val enabled: Boolean,
    val onDismiss: () -> DismissResult,
) {
    val offsetAnimatable = Animatable(0f)
    val listeners = ArrayList<Any?>()
    var job: Interaction? = null
}
