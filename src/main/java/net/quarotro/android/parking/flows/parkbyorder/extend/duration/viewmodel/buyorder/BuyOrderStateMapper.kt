/*
 * Turns a create-order request result into a buy-order state. Any failure kind becomes Error. A
 * success is read as a created order, and its parking-fee and transaction-fee items are copied
 * into one price breakdown, along with the order and merchant ids.
 */
package net.quarotro.android.parking.flows.parkbyorder.extend.duration.viewmodel.buyorder

import net.quarotro.android.parkbyorderrepo.start.create.ItemType

import unnamed.CreateOrderResponse
import unnamed.PriceBreakdown
import unnamed.RequestResult

fun RequestResult<*>.mapState(): BuyOrderHandler.State {
    return (when (this) {
        is RequestResult.BackendError,
        is RequestResult.NetworkError,
        is RequestResult.ResponseParseError,
        is RequestResult.UnknownError -> {
            BuyOrderHandler.State.Error
        }

        is RequestResult.Success<*> -> {
            // The cast is unchecked against the wildcard result, so a success holding any other
            // type throws ClassCastException here.
            val data = this.data as CreateOrderResponse
            // Only the first item of each type is used. If no item has the type, its three amounts
            // (incl, excl and VAT) all stay null.
            val vat = data.priceDetails.items.firstOrNull { it.type == ItemType.PARKING_FEE }
            val tFee = data.priceDetails.items.firstOrNull { it.type == ItemType.TRANSACTION_FEE }

            val parkingFee = vat?.amountInclVat
            val parkingFeeWithoutVat = vat?.amountExclVat
            val parkingFeeVatAmount = vat?.amountVat

            val serviceFeeWithVat = tFee?.amountInclVat
            val serviceFeeWithoutVat = tFee?.amountExclVat
            val serviceFeeVatAmount = tFee?.amountVat

            // The same total fills both total and amountToPay.
            val total = data.priceDetails.totalCostInclVat

            // The transaction-fee item fills the breakdown's service-fee fields.
            // isPriceFromOrderCore is always true for states made here.
            val priceBreakdown = PriceBreakdown(
                    parkingFee = parkingFee,
                    parkingFeeExclVat = parkingFeeWithoutVat,
                    parkingFeeVat = parkingFeeVatAmount,
                    serviceFee = serviceFeeWithVat,
                    transactionFeeVat = serviceFeeVatAmount,
                    transactionFeeExclVat = serviceFeeWithoutVat,
                    total = total,
                    currency = data.priceDetails.currency,
                    amountToPay = total,
                    isPriceFromOrderCore = true,
                    totalCostInclVatAfterDiscount = data.priceDetails.totalCostInclVatAfterDiscounts
                )

            // The order id and merchant id pass through unchanged beside the breakdown.
            BuyOrderHandler.State.Data(data.orderId, priceBreakdown, data.merchantId)
        }

    })
}
