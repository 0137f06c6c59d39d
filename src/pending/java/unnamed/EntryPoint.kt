package unnamed

public sealed interface EntryPoint {
    public object AccountEntryPoint : EntryPoint {
        override fun toString(): String {
            return "AccountEntryPoint"
        }
        override fun hashCode(): Int {
            // Fixed hash is consistent with equals, since every instance compares equal.
            return -993407476
        }
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is AccountEntryPoint) {
                return false
            }
            return true
        }
    }

    /**
     * Data class: equality and hashing cover destination, source and the nullable user id.
     */
    public data class CorporateEntryPoint(val destination: CorporateRoute, val navigationSource: String, val parkingUserId: Long?) : EntryPoint
}
