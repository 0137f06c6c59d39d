/*
 * Picks one of two actions by name. 0 returns the third element of ref, read as a List and cast to
 * Int. Any other value treats ref as a PromotionsDetailsViewModel, sets its UI state to loading,
 * then refetches promotions data.
 */
package unnamed

import kotlinx.coroutines.flow.update
import net.quarotro.android.promotions.viewmodel.PromotionsDetailsViewModel

class PromotionsLambda(private val ref: Any, private val name: Int) : Function0<Any?> {

    override fun invoke(): Any? {
        when (name) {
            0 ->{
                val mark2 = (ref as List<*>)[2]
                val i = (mark2 as Int)
                return i
            }
            else -> {
                val promotionsDetailsViewModel = ref as PromotionsDetailsViewModel
                promotionsDetailsViewModel._uiState.update {
                    ViewState3.LoadingState
                }
                promotionsDetailsViewModel.fetchPromotionsData()
                return Unit
            }
        }
    }
}
