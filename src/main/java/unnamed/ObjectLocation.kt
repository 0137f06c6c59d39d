/*
 * Value type made of a group number and an optional data offset; equality, hash and text all use
 * both fields, so two locations match only when both agree, including a null offset.
 */
package unnamed

class ObjectLocation(@JvmField val group: Int, @JvmField val dataOffset: Int?) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ObjectLocation) {
            return false
        }
        if (group != other.group) {
            return false
        }
        if (dataOffset != other.dataOffset) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        val result = group.hashCode() * 31
        // A null offset adds 0, so group 2 with no offset hashes to 62.
        return result + (dataOffset?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "ObjectLocation(group=" + group + ", dataOffset=" + dataOffset + ")"
    }
}
