/*
 * Sealed states for loading and showing a price breakdown.
 */
package unnamed

@Deprecated("Use PriceBlockBasicState instead", ReplaceWith("PriceBlockBasicState"))
sealed interface DetailsState {
    data object Loading : DetailsState
    data object FetchingError : DetailsState
    data object None : DetailsState
    data class Data(val details: PriceBreakdown) : DetailsState
    /**
     * Empty is a plain class, so two instances never compare equal; match it with is.
     */
    class Empty : DetailsState
}
