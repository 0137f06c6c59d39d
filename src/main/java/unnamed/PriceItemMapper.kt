/*
 * Builds a basic price block from a price breakdown; when z is true, it rebuilds the block from
 * the first one's values and adds the display-price string id.
 */
package unnamed

fun PriceBreakdown.createPriceItem(z: Boolean): PriceBlockBasicState.Data {
    val item = PriceBlockBasicState.Data(184, total, serviceFee, totalCostInclVatAfterDiscount, currency)
    return item.takeUnless { z }
        ?: PriceBlockBasicState.Data(
            item.totalAmount,
            item.serviceFeeAmount,
            item.currency,
            item.isHourly,
            item.totalCostAfterDiscounts,
            PriceStringIds.wheel_common_price_display_price
        )
}
