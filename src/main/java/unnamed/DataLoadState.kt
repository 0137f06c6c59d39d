package unnamed

// Sealed interface for distinguishing between loading and loaded states
sealed interface DataLoadState {
    /**
     * Single shared loading state; carries no range until data arrives.
     */
    data object Loading : DataLoadState

    /**
     * Loaded range bounds; the code does not check that min is at most max.
     */
    data class Data(
        val min: Long,
        val max: Long,
    ) : DataLoadState
}
