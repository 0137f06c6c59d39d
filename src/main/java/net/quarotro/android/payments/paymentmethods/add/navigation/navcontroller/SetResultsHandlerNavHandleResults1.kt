/*
 * Wraps one registration step so it can be called as a suspend invocation, and each call binds the
 * stored handler in the action registry.
 */
package net.quarotro.android.payments.paymentmethods.add.navigation.navcontroller

import net.quarotro.android.payments.paymentmethods.add.AddPaymentMethodsNavController
import unnamed.ActionRegistry
import kotlinx.coroutines.CoroutineScope
import unnamed.ResultKey

/**
 * Registers [resultHandler] for the corporate payment methods result key.
 */
public class SetResultsHandlerNavHandleResults1(
    private val dispatcher: ActionRegistry,
    private val resultHandler: (AddPaymentMethodsNavController.PaymentMethodsState, ResultKey) -> Unit
) {
    public suspend operator fun invoke(setup: CoroutineScope) {
        // The key is a fixed string, so every instance registers under the same entry, and the
        // class token names the result type the handler expects.
        dispatcher.registerHandler(
            "corporate_paymentMethods_resultKey",
            resultHandler,
            AddPaymentMethodsNavController.PaymentMethodsState::class
        )
    }
}
