package unnamed

/** Class holding a snapshot of the navigation event history. */
class NavigationEventHistory(

    /**
     * The complete history of entries.
     */
    val mergedHistory: List<NavigationHistoryEntry>,

    /**
     * Index of the current entry in [mergedHistory], or -1 if [mergedHistory] is empty.
     */
    val currentIndex: Int
) {

    /**
     * Two states are valid: empty with -1, or non-empty with an index in bounds. With three
     * entries, 0 to 2 pass, while an empty list with 0 throws.
     */
    init {
        // An empty history with a currentIndex of `-1` is the initial state.
        if (mergedHistory.isNotEmpty() || currentIndex != -1) {
            require(
                mergedHistory.isNotEmpty() && currentIndex in mergedHistory.indices
            ) {
                "Invalid 'NavigationEventHistory' state:  'currentIndex' must be within the bounds of 'mergedHistory' (or -1 if empty). Received: currentIndex = '$currentIndex', bounds = '${mergedHistory.indices}'."
            }
        }
    }

    /** Creates the initial, empty history. */
    constructor() : this(emptyList(), -1)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false

        other as NavigationEventHistory

        if (currentIndex != other.currentIndex) return false
        if (mergedHistory != other.mergedHistory) return false

        return true
    }

    override fun hashCode(): Int {
        // Uses the same two fields as equals, so equal histories hash alike.
        return 31 * currentIndex + mergedHistory.hashCode()
    }

    override fun toString(): String {
        return "NavigationEventHistory(currentIndex=$currentIndex, mergedHistory=$mergedHistory)"
    }
}
