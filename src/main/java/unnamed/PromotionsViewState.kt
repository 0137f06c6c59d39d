/*
 * Screen states for promotions: loading, loaded with data, or error.
 */
package unnamed

sealed class PromotionsViewState {
    data object Loading : PromotionsViewState()
    data class MainView(val data: PromotionsData) : PromotionsViewState()
    data object Error : PromotionsViewState()
}
