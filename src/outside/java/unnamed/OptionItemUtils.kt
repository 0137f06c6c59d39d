package unnamed

import java.util.Objects

object OptionItemUtils {

    /**
     * Null-safe equivalence: ids decide when either item has one, otherwise the visible fields
     * decide.
     */
    @JvmStatic
    fun equivalent(item1: OptionItem?, item2: OptionItem?): Boolean {
        // If both are null, they're the same
        if (item1 == null && item2 == null) {
            return true
        }

        // If exactly one of the items is null, they're different
        if (item1 == null || item2 == null) {
            return false
        }

        // At this point we know that item1 and item2 are both non-null
        val item1Id = item1.id
        val item2Id = item2.id
        // If there are ids, then judge by the ids
        return if (item1Id != null || item2Id != null) {
            item1Id == item2Id
            // For items without an id, compare the remaining fields
        } else {
            // Values are compared by string form, so 1 and "1" count as the same value.
            item1.value.toString() == item2.value.toString() // ignore type during comparison
                && item1.label == item2.label &&
                item1.enabled == item2.enabled &&
                item1.visible == item2.visible
        }
    }

    /**
     * Must agree with equivalent(): equal ids or equal fields must give equal hashes.
     */
    @JvmStatic
    fun hashOf(item: OptionItem?): Int {
        // Items with an id hash by the id, the others by the fields compared in equivalent()
        return if (item == null) {
            0
        } else {
            // Hashing value directly rather than its string can give 1 and "1" different hashes
            // although equivalent() calls them equal.
            item.id?.hashCode() ?: Objects.hash(
                item.value.toString(),
                item.label,
                item.enabled,
                item.visible
            )
        }
    }
}
