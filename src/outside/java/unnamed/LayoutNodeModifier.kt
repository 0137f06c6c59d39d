/*
 * Modifier element whose implementers receive a LayoutNode through onAttach.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.LayoutNode

public interface LayoutNodeModifier : Modifier.Element {
    fun onAttach(node: LayoutNode)
}
