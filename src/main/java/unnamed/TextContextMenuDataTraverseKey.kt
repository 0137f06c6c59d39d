/*
 * Singleton key that is equal only to itself, with a fixed hash code and its own name as its
 * string form.
 */
package unnamed

internal object TextContextMenuDataTraverseKey {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextContextMenuDataTraverseKey) return false
        return true
    }

    override fun hashCode(): Int {
        return -858256270
    }

    override fun toString(): String {
        return "TextContextMenuDataTraverseKey"
    }
}
