/*
 * Immutable pair of an integer emoji-support setting and a font-padding flag. Both equals and
 * hashCode cover the two fields, so equal pairs hash alike.
 */
package unnamed

class ResultPair(
    val emojiSupportMatch: Int,
    val includeFontPadding: Boolean
) {
    /**
     * Omitted fields default to 0 and false, so ResultPair() equals Default and ResultPair(true)
     * equals ResultPair(0, true).
     */
    constructor(includeFontPadding: Boolean) : this(0, includeFontPadding)

    constructor() : this(0, false)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ResultPair) return false

        if (includeFontPadding != other.includeFontPadding) return false
        if (emojiSupportMatch != other.emojiSupportMatch) return false

        return true
    }

    override fun hashCode(): Int {
        var result = includeFontPadding.hashCode()
        result = 31 * result + emojiSupportMatch.hashCode()
        return result
    }

    companion object {
        val Default = ResultPair()
    }

    override fun toString(): String {
        return "PlatformParagraphStyle(" +
            "includeFontPadding=$includeFontPadding, " +
            "emojiSupportMatch=${EmojiSupportMatch(emojiSupportMatch)}" +
            ")"
    }
}
