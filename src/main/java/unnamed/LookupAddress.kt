package unnamed

class LookupAddress {

    /**
     * All instances are equal to each other, since no fields are compared.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        return other is LookupAddress
    }

    /**
     * Any hashing, such as in a set or map key, always throws.
     */
    override fun hashCode(): Int {
        throw NullPointerException()
    }

    override fun toString(): String {
        return "LookupAddress(id=null, address=null)"
    }
}
