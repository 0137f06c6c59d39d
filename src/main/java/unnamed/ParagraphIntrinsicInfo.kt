package unnamed

import androidx.compose.ui.text.MultiParagraphIntrinsics

/**
 * Ties a MultiParagraphIntrinsics to the character range from startIndex to endIndex.
 */
class ParagraphIntrinsicInfo(val intrinsics: MultiParagraphIntrinsics, val startIndex: Int, val endIndex: Int) {

    /**
     * Returns true when [other] is equals to this.
     *
     * 2 [ParagraphIntrinsicInfo] are considered equals if they use the same
     * [MultiParagraphIntrinsics] and indices.
     */
    override fun equals(other: Any?): Boolean = when {
        // Identity check first, so comparing an instance with itself skips the field checks.
        this === other -> true
        other is ParagraphIntrinsicInfo ->
            intrinsics == other.intrinsics &&
                startIndex == other.startIndex &&
                endIndex == other.endIndex
        else -> false
    }

    /**
     * Returns the hash code.
     *
     * This hash code depends on the hash code of [intrinsics], and indices.
     */
    override fun hashCode(): Int {
        // Uses the same three fields as equals, so equal instances always share a hash code; for
        // example, an intrinsics hash h with indices 2 and 5 gives (31*h + 2)*31 + 5.
        var result = intrinsics.hashCode()
        result = 31 * result + startIndex.hashCode()
        result = 31 * result + endIndex.hashCode()
        return result
    }

    override fun toString(): String {
        return "ParagraphIntrinsicInfo(intrinsics=$intrinsics, startIndex=$startIndex, endIndex=$endIndex)"
    }
}
