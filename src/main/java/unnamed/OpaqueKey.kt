/*
 * Wraps a string so that two keys are equal and hash alike exactly when their strings are equal.
 */
package unnamed

/**
 * An opaque key represented by a string value.
 */
class OpaqueKey(
    val key: String
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is OpaqueKey) {
            return false
        }

        if (key != other.key) return false

        return true
    }

    /**
     * Uses only key, like equals, so equal keys always produce equal hashes.
     */
    override fun hashCode(): Int {
        return key.hashCode()
    }

    override fun toString(): String {
        return "OpaqueKey(key=$key)"
    }
}
