/*
 * Joins two nullable values into one key that is equal to another when both sides are equal.
 */
package unnamed

class JoinedKey(internal val left: Any?, internal val right: Any?) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is JoinedKey) return false

        if (left != other.left) return false
        if (right != other.right) return false

        return true
    }

    override fun hashCode(): Int {
        // Enum sides hash by ordinal rather than by identity, and a null side counts as 0. For
        // example, left ordinal 2 with a null right gives 31*2+0 = 62.
        val leftCode = when (left) {
            is Enum<*> -> left.ordinal
            else -> left?.hashCode() ?: 0
        }
        val rightCode = when (right) {
            is Enum<*> -> right.ordinal
            else -> right?.hashCode() ?: 0
        }
        return 31 * leftCode + rightCode
    }

    override fun toString(): String {
        return "JoinedKey(left=$left, right=$right)"
    }
}
