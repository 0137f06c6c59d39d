/*
 * Registers the given callback with the ActionRegistry under a fixed key, with
 * CorporatePaymentsResult as the parameter class. The scope argument passed to invoke is not used
 * by the registration.
 */
package net.quarotro.android.corporate.feature.subscription.overview.navigation

import unnamed.ActionRegistry
import unnamed.CorporatePaymentsResult
import kotlinx.coroutines.CoroutineScope
import unnamed.ResultKey

class PaymentMethodsResultHandler(
    private val navigator: ActionRegistry,
    private val callback: (CorporatePaymentsResult, ResultKey) -> Unit
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        navigator.registerHandler(
            action = RESULT_KEY,
            handler = callback,
            paramConfigClass = CorporatePaymentsResult::class
        )
    }

    private companion object {
        /**
         * This key differs from the one in ReuseMopResultHandler, so the two registrations do not
         * share an action.
         */
        const val RESULT_KEY = "subscription_overview_payment_methods_result_key"

    }
}
