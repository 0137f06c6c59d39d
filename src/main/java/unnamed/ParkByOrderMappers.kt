/*
 * Converts network order and price responses into repository models. toOrderModel copies the order
 * fields and hands the nested price details to toPriceDetailsModel, which maps each item and
 * copies the totals.
 */
package unnamed

import net.quarotro.android.parkbyorderrepo.start.create.ItemType
import net.quarotro.android.parkbyorderrepo.start.create.network.OrderClientResponse
import net.quarotro.android.parkbyorderrepo.start.create.network.PriceDetails

fun PriceDetails.toPriceDetailsModel(): RepoPriceDetails {
    val mappedItems = items.map {
        // Each item's type string must equal an ItemType constant's name exactly, including case.
        // Any string that matches no constant, for example a lowercase spelling of a constant's
        // name, becomes ItemType.UNKNOWN instead of failing.
        PriceItemModel(
            type = ItemType.values().find { itemType -> itemType.name == it.type } ?: ItemType.UNKNOWN,
            amountInclVat = it.amountInclVat,
            amountExclVat = it.amountExclVat,
            amountVat = it.amountVat,
            vatPercentage = it.vatPercentage
        )
    }

    return RepoPriceDetails(
        items = mappedItems,

        totalCostInclVat = totalCostInclVat,
        totalCostInclVatAfterDiscounts = totalCostInclVatAfterDiscounts,
        totalDiscounts = totalDiscount,
        currency = currency
    )
}

fun OrderClientResponse.toOrderModel(): CreateOrderResponse {
    return CreateOrderResponse(
        priceDetails = priceDetails.toPriceDetailsModel(),

        orderId = orderId,
        startDate = startDate,
        endDate = endDate,
        merchantId = merchantId,
        discounts = discounts
    )
}
