/*
 * Deletes code points around the selection: each side walks outward from the cursor, taking two
 * chars for a surrogate pair and one otherwise, and stops at the text edge. The span after the
 * selection is then deleted before the span before it, and the two lengths alone define equality.
 */
package unnamed

class DeleteSurroundingCodePointsCommand(
    val lengthBeforeCursor: Int,
    val lengthAfterCursor: Int
) : ResultCallback4 {
    /**
     * Zero is allowed on either side; it skips that side's loop, so that side's delete range is
     * empty.
     */
    init {
        if (!(lengthBeforeCursor >= 0 && lengthAfterCursor >= 0)) {
            Preconditions.requirementFailed(
                "Expected lengthBeforeCursor and lengthAfterCursor to be non-negative, were " +
                        "$lengthBeforeCursor and $lengthAfterCursor respectively."
            )
        }
    }

    override fun onResult(t: CommandSink) {
        // A surrogate pair counts as one code point but spans two chars.
        var before = 0
        for (i in 0 until lengthBeforeCursor) {
            val k = before + 1
            val start = t.selectionStart
            // When the next step would reach or pass the start of the text, the count becomes
            // everything up to selectionStart.
            if (start <= k) {
                before = start
                break
            }
            // Example: the text is x followed by a surrogate pair, the cursor is at 3 and one code
            // point is requested; k is 1, chars 1 and 2 form a pair, and before becomes 2.
            val high = t.charAt(start - k - 1)
            val low = t.charAt(t.selectionStart - k)
            if (Character.isHighSurrogate(high) && Character.isLowSurrogate(low)) {
                before += 2
            } else {
                before = k
            }
        }

        var after = 0
        for (i in 0 until lengthAfterCursor) {
            val k = after + 1
            val text = t.text
            if (t.selectionEnd + k >= text.length()) {
                after = text.length() - t.selectionEnd
                break
            }
            val high = t.charAt(t.selectionEnd + k - 1)
            val low = t.charAt(t.selectionEnd + k)
            if (Character.isHighSurrogate(high) && Character.isLowSurrogate(low)) {
                after += 2
            } else {
                after = k
            }
        }

        // Deleting after the selection first leaves the offsets before selectionStart unchanged
        // for the second delete.
        val end = t.selectionEnd
        t.delete(end, after + end)
        val start = t.selectionStart
        t.delete(start - before, start)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DeleteSurroundingCodePointsCommand) return false
        return lengthBeforeCursor == other.lengthBeforeCursor &&
                lengthAfterCursor == other.lengthAfterCursor
    }

    override fun hashCode(): Int {
        return lengthBeforeCursor * 31 + lengthAfterCursor
    }

    override fun toString(): String {
        return "DeleteSurroundingTextInCodePointsCommand(" +
                "lengthBeforeCursor=$lengthBeforeCursor, lengthAfterCursor=$lengthAfterCursor)"
    }
}
