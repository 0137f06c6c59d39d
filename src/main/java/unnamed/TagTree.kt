/*
 * A tree whose children list mixes nested TagTree nodes with other items that are matched against
 * a LocationHolder. getRoot follows the last TagTree child downward, and containsItem searches
 * depth-first. removeItem deletes matching items and prunes subtrees it empties, setting children
 * to null instead of keeping an empty list.
 */
package unnamed

public class TagTree {
    public var children: ArrayList<Any>? = null

    /**
     * Despite its name, this walks downward. At each node it picks the last TagTree in children
     * and recurses, returning the first node that has none. For example, with children [A, B,
     * item], where B has no tree children, it returns B.
     */
    public fun getRoot(): TagTree {
        val items = children

        var res: TagTree? = null
        if (items != null) {
            var i = items.size - 1
            while (i >= 0) {
                val curr = items[i]
                if (curr is TagTree) {
                    res = curr
                    break
                }
                i--
            }
        }
        if (res != null) {
            return res.getRoot()
        }

        return this
    }

    /**
     * Matching uses ==, so LocationHolder's equals decides the result. Entries that are neither a
     * match nor a TagTree are skipped.
     */
    public fun containsItem(location: LocationHolder): Boolean {
        val items = children
        if (items != null) {
            for (i in items.indices) {
                val curr = items[i]
                if (curr == location) {
                    return true
                }
                if (curr is TagTree && curr.containsItem(location)) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * The loop runs from the end so that removeAt does not shift entries not yet visited. It
     * returns false only when this node ends with no children. A node whose children is already
     * null returns true.
     */
    public fun removeItem(location: LocationHolder): Boolean {
        val items = children
        if (items != null) {
            var i = items.size - 1
            while (i >= 0) {
                val curr = items[i]
                if (curr is LocationHolder) {
                    if (curr == location) {
                        items.removeAt(i)
                    }
                } else if (curr is TagTree) {
                    // A false result means the subtree emptied itself, so it is dropped from this
                    // list.
                    val hasItems = curr.removeItem(location)
                    if (!hasItems) {
                        items.removeAt(i)
                    }
                }
                i--
            }
            // The empty list is replaced by null, which tells the parent call to remove this node.
            if (items.isEmpty()) {
                children = null
                return false
            }
        }
        return true
    }
}
