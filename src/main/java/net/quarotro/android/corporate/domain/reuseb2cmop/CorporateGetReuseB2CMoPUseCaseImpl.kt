/*
 * Reports whether a private (B2C) method of payment can be reused for a corporate billing account.
 * The block given to AllowedDurationFlowBuilder emits Loading first, then makes one repository
 * call and emits exactly one Success with the availability. A failed call also emits Success with
 * NotAvailable, so collectors never receive an error state.
 */
package net.quarotro.android.corporate.domain.reuseb2cmop

import net.quarotro.android.corporate.repository.implementation.CorporatePaymentsRepositoryImpl
import unnamed.AllowedDurationFlowBuilder
import unnamed.CorporateGetReuseB2CMoPUseCase
import unnamed.CorporatePaymentDeviceV2Model
import unnamed.PaymentDeviceAvailability
import unnamed.Result5

class CorporateGetReuseB2CMoPUseCaseImpl(
    private val repository: CorporatePaymentsRepositoryImpl,
) : CorporateGetReuseB2CMoPUseCase {

    override fun getReuseB2CMoPListData(
        corporateBillingAccountId: Long,
    ) = AllowedDurationFlowBuilder<ReuseB2CMoPState<PaymentDeviceAvailability>> {
        emit(ReuseB2CMoPState.Loading)

        when (val result = repository.getReuseB2CMoPList(corporateBillingAccountId)) {
            is Result5.Success<CorporatePaymentDeviceV2Model> -> {
                val data = result.data
                // Available needs both at least one payment device and an id other than -1. For
                // example, id 42 with no devices gives NotAvailable.
                val billingAccountId = data.privateBillingAccountId

                // -1 marks a missing private billing account
                val availability = if (data.paymentDevices.isNotEmpty() && billingAccountId != -1L) {
                    PaymentDeviceAvailability.Available(
                        privateBillingAccountId = billingAccountId,
                        paymentDevices = data.paymentDevices,
                    )
                } else {
                    PaymentDeviceAvailability.NotAvailable
                }

                emit(ReuseB2CMoPState.Success(availability))
            }

            is Result5.Failure -> emit(
                ReuseB2CMoPState.Success(PaymentDeviceAvailability.NotAvailable),
            )
        }
    }
}
