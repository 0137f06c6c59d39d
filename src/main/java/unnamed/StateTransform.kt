package unnamed

// Declared nowhere; written from its one caller, SelectZoneViewModel, whose zone state is its UI state mapped by
// StateTransform(0) (a compiled lambda class of which kind 0 is the only one used), starting as FilterState.Loading
// with an empty query: the select-zone sheet's content shows a loading, an error or the zones filtered by the query
// (with the number of all zones, which decides whether the filter field shows).
/**
 * Maps the select-zone UI state to the filter state the sheet shows.
 */
class StateTransform(private val kind: Int) : (SelectZoneState) -> FilterState {
    override fun invoke(state: SelectZoneState): FilterState = when {
        state.hasError -> FilterState.Error(state.filterQuery)
        state.isLoading -> FilterState.Loading(state.filterQuery)
        else -> FilterState.Content(
            state.filterQuery,
            state.combinedAreas.filterTo(ArrayList<Any?>()) { it.signageCode.contains(state.filterQuery, ignoreCase = true) },
            state.combinedAreas.size,
        )
    }
}
