/*
 * A stateless modifier element with a single shared instance. Equality and hash are by identity,
 * and update has nothing to change.
 */
package unnamed

object SingletonModifierElement : SingleNodeElement<SingletonModifierNode>() {
    override fun create() = SingletonModifierNode()

    override fun update(node: SingletonModifierNode) {
        // nothing to update
    }

    override fun hashCode(): Int {
        return System.identityHashCode(this)
    }

    override fun equals(other: Any?): Boolean {
        return other === this
    }
}
