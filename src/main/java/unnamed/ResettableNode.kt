/*
 * Compose modifier element that can be told to reset itself.
 */
package unnamed

import androidx.compose.ui.Modifier

interface ResettableNode : Modifier.Element {
    fun reset()
}
