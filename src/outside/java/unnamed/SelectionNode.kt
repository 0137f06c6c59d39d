/*
 * Modifier node with a mutable enabled flag, where every instance shares one key.
 */
package unnamed

import androidx.compose.ui.Modifier

class SelectionNode(
    enabled: Boolean,
) : Modifier.Node(), Key2 {

    var enabled = enabled

    override val key: Any = DefaultKey

    companion object DefaultKey
}
