/*
 * After a return to the overview, records a screen event, reloads the promotions data, and
 * confirms a successful add with a short snackbar.
 */
package net.quarotro.android.promotions.ui

import android.content.Context
import net.quarotro.android.promotions.addpromotions.viewmodel.AddPromotionsEvent
import net.quarotro.android.promotions.viewmodel.PromotionsDetailsViewModel
import net.quarotro.rally.components.snackbar.RallySnackbarDuration
import net.quarotro.rally.components.snackbar.RallySnackbarHostState
import androidx.compose.runtime.MutableState
import unnamed.R
import unnamed.ScreenEvent

suspend fun showPromotionAppliedSnackbar(viewModel: PromotionsDetailsViewModel, snackbarState: RallySnackbarHostState, context: Context, promotionEvents: MutableState<AddPromotionsEvent?>) {
    viewModel.analyticsRecorder.track(ScreenEvent(2))
    // This starts its own coroutine and returns at once, so the snackbar does not wait for the
    // reload to finish.
    viewModel.fetchPromotionsData()
    // Only SuccessfullyAdded shows the message; a null or any other event shows nothing.
    if ((promotionEvents.value != null) && (promotionEvents.value == AddPromotionsEvent.SuccessfullyAdded)) {
        snackbarState.showSnackbar(context.resources.getString(R.string.promotions_success_promo_code_applied), duration = RallySnackbarDuration.Short)
    }
}
