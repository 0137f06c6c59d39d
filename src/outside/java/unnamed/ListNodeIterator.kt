/*
 * Walks the destination graph's node container by position and can remove the current node,
 * clearing its parent link first.
 */
package unnamed

class ListNodeIterator(val list: DestinationGraph) : MutableIterator<ComposeNavigatorDestination> {
    /**
     * Starting at -1 makes the first next() read position 0.
     */
    var index = -1
    var canRemove = false

    override fun hasNext(): Boolean = index + 1 < list.nodes.size()

    override fun next(): ComposeNavigatorDestination {
        if (!hasNext()) throw NoSuchElementException()
        canRemove = true
        val newIndex = ++index
        return list.nodes.valueAt(newIndex) as ComposeNavigatorDestination
    }

    override fun remove() {
        if (!canRemove) throw IllegalStateException(
            "You must call next() before you can remove an element"
        )
        val nodes = list.nodes
        val index = index
        (nodes.valueAt(index) as ComposeNavigatorDestination).parent = null
        val elements = nodes.values
        val old = elements[index]
        if (old !== ContainerCompactor.DELETED) {
            elements[index] = ContainerCompactor.DELETED
            nodes.garbage = true
        }
        // Stepping index back makes the following next() read the same position again. Clearing
        // canRemove allows only one remove per next().
        this.index -= 1
        canRemove = false
    }
}
