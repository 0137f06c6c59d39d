package unnamed

import androidx.compose.ui.Modifier

/**
 * Base class for Elements that create and update a single [Modifier.Node].
 *
 * @param N The type of Node returned in [createNode]
 */
abstract class SingleNodeElement<N : Modifier.Node> : Modifier.Element {
    /**
     * Called to create a new node for this element.
     */
    abstract fun createNode(): N

    /**
     * Called to update an existing node in place instead of creating a new one.
     */
    abstract fun updateNode(node: N)
}
