/*
 * Tracks a current node in a tree. Going down pushes the old node onto a stack, and going up pops
 * it back. clear resets to root and then calls the subclass hook. Two list helpers remove or move
 * runs of items.
 */
package unnamed

import androidx.navigation.Navigator

abstract class TreeNavigator<T>(val root: T) : Navigator<T> {

    override var current: T = root

    private val stack = mutableListOf<T>()

    override fun down(node: T) {
        stack += current
        current = node
    }

    override fun up() {
        // Needs a prior down, because on an empty stack removeAt(-1) throws.
        current = stack.removeAt(stack.lastIndex)
    }

    final override fun clear() {
        stack.clear()
        current = root
        onClear()
    }

    abstract fun onClear()

    fun MutableList<T>.remove(index: Int, count: Int) {
        if (count == 1) {
            removeAt(index)
        } else {
            subList(index, index + count).clear()
        }
    }

    /**
     * Swaps a single item with its direct neighbour in place; otherwise removes the items
     * and inserts them again at the target position.
     */
    fun MutableList<T>.move(from: Int, to: Int, count: Int) {
        // Removing the run first shifts later items left, so moving 2 items from 1 to 5 inserts at
        // 3.
        val size = if (from > to) to else to - count
        if (count == 1) {
            // The inner set returns the old value at to, which is then stored at from.
            if (from == to - 1 || from == to + 1) {
                set(from, set(to, get(from)))
            } else {
                add(size, removeAt(from))
            }
        } else {
            val localList = subList(from, from + count).toMutableList()
            subList(from, from + count).clear()
            addAll(size, localList)
        }
    }

}
