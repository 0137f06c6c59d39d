/*
 * Given a billing account id, emits all values of a flow chosen by flag and id. With the
 * reuse-payment flag on and a non-null id, it uses the use case's list data mapped to
 * availability. Otherwise it uses a SingleValueFlow of NotAvailable.
 */
package net.quarotro.android.accountpage.business

import kotlinx.coroutines.flow.emitAll
import net.quarotro.android.configdata.models.CoreFeatureFlags
import unnamed.PaymentDeviceAvailability
import unnamed.SingleValueFlow
import kotlinx.coroutines.flow.FlowCollector

class ReuseB2CMoPFlatMapLatest(
    private val delegate: BusinessAccountDataDelegateImpl
) {
    suspend operator fun invoke(collector: FlowCollector<PaymentDeviceAvailability>, value: Long?) {
        collector.emitAll(if (delegate.featureFlag.hasFlag(CoreFeatureFlags.BusinessReuseB2CMethodOfPaymentEnabled) && value != null) {
            ReuseB2CMoPDataFlow(delegate.reuseB2CMoPUseCase.getReuseB2CMoPListData(value))
        } else {
            SingleValueFlow(PaymentDeviceAvailability.NotAvailable)
        })
    }
}
