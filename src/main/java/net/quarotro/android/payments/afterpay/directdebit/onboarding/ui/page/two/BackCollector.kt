/*
 * Calls the back callback once for each emitted value and ignores the value.
 */
package net.quarotro.android.payments.afterpay.directdebit.onboarding.ui.page.two

import kotlinx.coroutines.flow.FlowCollector

class BackCollector<T>(
    private val onBack: () -> Unit,
) : FlowCollector<T> {

    override suspend fun emit(value: T) = onBack()
}
