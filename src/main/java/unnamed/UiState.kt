/*
 * Models price loading states: disabled, loading, fetch error, or success carrying the loaded
 * price data.
 */
package unnamed

sealed interface UiState {
    data object Disabled : UiState
    data object Loading : UiState
    data object ErrorFetching : UiState
    data class Success(val data: PriceBlockBasicState.Data) : UiState
}
