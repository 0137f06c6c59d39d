package unnamed

class LookupOption {
    /**
     * All instances compare equal since the class holds no fields.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is LookupOption) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // All instances are equal, so they share a constant hash.
        return 0
    }

    override fun toString(): String {
        return "LookupOption(lookupAddress=null, isLoading=false)"
    }
}
