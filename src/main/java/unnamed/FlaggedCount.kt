package unnamed

/**
 * @param enabled whether the count should be displayed
 * @param count the count to display
 */
class FlaggedCount(val enabled: Boolean, val count: Int) {
    /**
     * DEFAULT hides the count, so a zero count is never displayed.
     */
    companion object {
        /**
         * Exposed as a static field so Java callers can read DEFAULT directly.
         */
        @JvmField
        val DEFAULT = FlaggedCount(
            enabled = false,
            count = 0,
        )
    }
}
