/*
 * A callable that reports a layer's changed transform values to the node's owner, and only while
 * the node is attached.
 */
package unnamed

public class TransformInvalidator(
    public val node: AttachedCoordinates,
) : (TransformMatrix) -> Unit {
    override fun invoke(transform: TransformMatrix) {
        val matrix = transform.values
        if (node.isAttached()) {
            requireOwner(
                node = node,
            ).onLayerTransformChanged(node, matrix)
        }
    }
}
