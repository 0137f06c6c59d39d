/*
 * Registers the given callback with the ActionRegistry under a fixed reuse-MoP key, with
 * PaymentSheetResult as the parameter class. The scope argument is not used by the registration.
 */
package net.quarotro.android.corporate.feature.subscription.overview.navigation

import unnamed.ActionRegistry
import kotlinx.coroutines.CoroutineScope
import unnamed.ResultKey
import unnamed.PaymentSheetResult

class ReuseMopResultHandler(
    private val navigator: ActionRegistry,
    private val callback: (PaymentSheetResult, ResultKey) -> Unit
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        navigator.registerHandler(
            action = RESULT_KEY,
            handler = callback,
            paramConfigClass = PaymentSheetResult::class
        )
    }

    private companion object {
        /**
         * This key differs from the one in PaymentMethodsResultHandler, so each result type has
         * its own action.
         */
        const val RESULT_KEY = "subscription_overview_reuse_mop_result_key"
    }
}
