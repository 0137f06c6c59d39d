/*
 * Orders layout nodes by their q key and, on a tie, by hash code.
 */
package unnamed

import androidx.compose.ui.node.LayoutNode

object LayoutNodeOrder {
    val comparator = Comparator<LayoutNode> { node, node2 ->
        val key = node.q
        val otherKey = node2.q
        if (key != otherKey) {
            key.compareTo(otherKey)
        } else {
            // Equal keys fall back to hash codes; nodes with equal hashes then compare as equal.
            val hash = node.hashCode()
            val otherHash = node2.hashCode()
            hash.compareTo(otherHash)
        }
    }
}
