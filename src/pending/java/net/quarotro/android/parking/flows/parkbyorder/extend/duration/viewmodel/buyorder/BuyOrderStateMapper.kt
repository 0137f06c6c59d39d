package net.quarotro.android.parking.flows.parkbyorder.extend.duration.viewmodel.buyorder

import net.quarotro.android.parkbyorderrepo.start.create.ItemType

import unnamed.CreateOrderResponse
import unnamed.PriceBreakdown
import unnamed.RequestResult

/**
 * Every failure kind collapses into a single Error state; the failure detail is dropped.
 */
fun RequestResult.mapState(): BuyOrderHandler.State2 {
    return (when (this) {
        is RequestResult.BackendError,
        is RequestResult.NetworkError,
        is RequestResult.ResponseParseError,
        is RequestResult.UnknownError -> {
            BuyOrderHandler.State2.Error
        }

        is RequestResult.Success<*> -> {
            // The cast assumes a successful result always carries a CreateOrderResponse; any other
            // payload throws ClassCastException.
            val data = this.data as CreateOrderResponse
            // Only the first parking-fee item counts; if it is missing, all parking-fee fields
            // become null rather than zero.
            val vat = data.priceDetails.items.firstOrNull { it.type == ItemType.PARKING_FEE }
            val tFee = data.priceDetails.items.firstOrNull { it.type == ItemType.TRANSACTION_FEE }

            val parkingFee = vat?.amountWithVat
            val parkingFeeWithoutVat = vat?.amountWithoutVat
            val parkingFeeVatAmount = vat?.vatAmount

            val serviceFeeWithVat = tFee?.amountWithVat
            val serviceFeeWithoutVat = tFee?.amountWithoutVat
            val serviceFeeVatAmount = tFee?.vatAmount

            // The same total fills both totalCost and orderCost.
            val total = data.priceDetails.totalAmount

            val priceBreakdown = PriceBreakdown(
                    totalParkingFee = parkingFee,
                    totalParkingFeeFake = parkingFeeWithoutVat,
                    totalParkingVat = parkingFeeVatAmount,
                    totalServiceFee = serviceFeeWithVat,
                    totalServiceFeeVat = serviceFeeVatAmount,
                    totalServiceFeeFake = serviceFeeWithoutVat,
                    totalCost = total,
                    currency = data.priceDetails.currency,
                    orderCost = total,
                    isCalculated = true,
                    estimatedCost = data.priceDetails.estimatedCost
                )

            BuyOrderHandler.State2.Data(data.orderId, priceBreakdown, data.merchantId)
        }

    })
}
