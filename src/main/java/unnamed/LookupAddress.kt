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
     * All instances share the same hash, consistent with equals.
     */
    override fun hashCode(): Int {
        return 0
    }

    override fun toString(): String {
        return "LookupAddress(id=null, address=null)"
    }
}
