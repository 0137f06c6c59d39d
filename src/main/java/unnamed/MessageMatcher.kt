package unnamed

import okio.ByteString

/**
 * Matches messages to a predicate.
 */
interface MessageMatcher {
    /** Returns true if a code and reason phrase match this expectation. */
    fun matchesCode(code: Int, reason: String?): Boolean

    /** Returns true if this is a text message matching this expectation. */
    fun matchesText(text: String): Boolean

    /** Returns true if this is a binary message matching this expectation. */
    fun matchesBinary(bytes: ByteString): Boolean
}
