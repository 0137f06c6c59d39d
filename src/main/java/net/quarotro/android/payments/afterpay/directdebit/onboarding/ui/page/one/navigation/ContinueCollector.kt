/*
 * Turns each value a flow emits into one call of the continue callback and discards the value.
 */
package net.quarotro.android.payments.afterpay.directdebit.onboarding.ui.page.one.navigation

import kotlinx.coroutines.flow.FlowCollector

class ContinueCollector<T>(
    private val onContinue: () -> Unit,
) : FlowCollector<T> {

    override suspend fun emit(value: T) = onContinue.invoke()
}
