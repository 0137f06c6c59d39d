/*
 * Records a promo-code-submitted analytics event with the entered text field, then runs the
 * success callback.
 */
package unnamed

import net.quarotro.android.promotions.addpromotions.viewmodel.AddPromotionsViewModel

class SubmitPromoCodeAction(
    private val viewModel: AddPromotionsViewModel,
    private val promoCodeHolder: AddPromotionsState,
    private val onSuccess: () -> Unit
) : () -> Unit {
    override fun invoke() =
        with(viewModel) {
            analyticsRecorder
                .record(
                    PromoCodeSubmitted(
                        promoCodeHolder
                            .promoCodeTextField
                    )
                )
            // Runs right after the event is recorded, since this action makes no network call of
            // its own.
            onSuccess()
        }
}
