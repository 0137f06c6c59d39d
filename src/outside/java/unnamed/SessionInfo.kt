/*
 * Holds one session's identifiers, index, microsecond timestamp, collection status and
 * installation credentials. It has hand-written value equality, hashing and text output covering
 * all seven fields.
 */
package unnamed

/** Contains the details for an individual session. */
internal class SessionInfo(val sessionId: String, val firstSessionId: String, val sessionIndex: Int, val eventTimestampUs: Long, val dataCollectionStatus: DataCollectionStatus, val firebaseInstallationId: String, val firebaseAuthenticationToken: String) {
    /**
     * Checks fields in declaration order and returns false at the first mismatch.
     * dataCollectionStatus is compared with its own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SessionInfo) return false
        if (this.sessionId != other.sessionId) return false
        if (this.firstSessionId != other.firstSessionId) return false
        if (this.sessionIndex != other.sessionIndex) return false
        if (this.eventTimestampUs != other.eventTimestampUs) return false
        if (this.dataCollectionStatus != other.dataCollectionStatus) return false
        if (this.firebaseInstallationId != other.firebaseInstallationId) return false
        if (this.firebaseAuthenticationToken != other.firebaseAuthenticationToken) return false
        return true
    }

    /**
     * Combines the field hashes with multiplier 31, starting from sessionId.
     */
    override fun hashCode(): Int {
        var result = sessionId.hashCode()
        result = 31 * result + firstSessionId.hashCode()
        // sessionIndex is added directly as an Int, so index 2 adds exactly 2 after the multiply.
        result = 31 * result + sessionIndex
        result = 31 * result + eventTimestampUs.hashCode()
        result = 31 * result + dataCollectionStatus.hashCode()
        result = 31 * result + firebaseInstallationId.hashCode()
        result = 31 * result + firebaseAuthenticationToken.hashCode()
        return result
    }

    /**
     * Separates fields with ", " and leaves none after the last field before the closing
     * parenthesis.
     */
    override fun toString(): String = buildString {
            append("SessionInfo(")
            append("sessionId=$sessionId, ")
            append("firstSessionId=$firstSessionId, ")
            append("sessionIndex=$sessionIndex, ")
            append("eventTimestampUs=$eventTimestampUs, ")
            append("dataCollectionStatus=$dataCollectionStatus, ")
            append("firebaseInstallationId=$firebaseInstallationId, ")
            append("firebaseAuthenticationToken=$firebaseAuthenticationToken")
            append(")")
        }
}
