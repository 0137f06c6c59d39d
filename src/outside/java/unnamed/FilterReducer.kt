/*
 * For variant 0, the loading flag is checked before the error flag, and each maps to a state that
 * keeps the query. Otherwise the reducer keeps the areas whose signageCode.p(query) is true,
 * together with the unfiltered count.
 */
package unnamed

// Variant 0 turns the private filter state into the visible one; any other variant ignores its text.
class FilterReducer(val variant: Int) : (Any?) -> Any {
    override fun invoke(input: Any?): Any {
        return when (variant) {
            0 -> {
                // An input that is not a FilterPrivateState throws ClassCastException here.
                val state = input as FilterPrivateState
                when {
                    state.isLoading -> FilterState.Loading(state.filterQuery)
                    state.hasError -> FilterState.Error(state.filterQuery)
                    else -> {
                        state.combinedAreas.filter { area ->
                            area.signageCode.p(state.filterQuery)
                        }.let { filteredAreas ->
                            FilterState.Content(
                                state.filterQuery,
                                filteredAreas,
                                state.combinedAreas.size
                            )
                        }
                    }
                }
            }

            else -> {
                // Other variants only cast the input, so a null or non-String input throws, and
                // they return Unit.
                input as String
                Unit
            }
        }
    }
}
