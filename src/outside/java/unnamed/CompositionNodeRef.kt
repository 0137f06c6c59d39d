/*
 * Wraps a composition handle so it can act as an items source and a scope, reading slot data only
 * through the CompositionHandleImpl type.
 */
package unnamed

/**
 * A reference to a node in the composition. Two references are equal when they wrap the same node.
 */
class CompositionNodeRef(val node: CompositionHandle) : ItemsSource, ComposeScope {
    /**
     * Unchecked cast: a node of any other type throws ClassCastException.
     */
    override fun items(): Iterable<GroupItem> = (node as CompositionHandleImpl).slotTable

    override val parent: CompositionNodeRef?
        get() = with(node) {
            // Null when the node isn't a CompositionHandleImpl or has no session or current state.
            val parentNode = (this as? CompositionHandleImpl)?.session?.currentState ?: return@with null
            CompositionNodeRef(parentNode)
        }

    override val result: CompositionGroup?
        get() {
            val table = ((node as? CompositionHandleImpl)?.session?.currentState as CompositionHandleImpl?)
                ?.slotTable ?: return null
            val provider = (node as? CompositionHandleImpl)?.session ?: return null
            val reader = table.q()
            // The finally block calls reader.c() whether the lookup returns or throws.
            val index = try {
                reader.findProviderIndex(provider, 0, reader.c_4)
            } finally {
                reader.c()
            }
            return index?.let { CompositionGroup(table, it, table.h) }
        }

    override fun equals(other: Any?): Boolean {
        return other is CompositionNodeRef && node == other.node
    }

    /**
     * Derived from node alone, so references that are equal hash alike.
     */
    override fun hashCode(): Int = node.hashCode() * 0x1f

    override val data: CompositionNodeRef
        get() = this
}
