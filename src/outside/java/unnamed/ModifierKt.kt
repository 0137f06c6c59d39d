/*
 * Adds a FocusableElement with the optional interaction source when condition is true, and
 * otherwise returns this modifier unchanged.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.foundation.interaction.MutableInteractionSource

fun Modifier.applyConditional(condition: Boolean = true, sink: MutableInteractionSource? = null): Modifier {

    return then(if (condition) FocusableElement(sink) else Modifier)
}
