package unnamed

/**
 * When z is true, the item is rebuilt with the price-display string id added.
 */
fun PriceBreakdown.createPriceItem(z: Boolean): PriceBlockBasicState.Item {
    val item = PriceBlockBasicState.Item(184, total, serviceFee, totalCostInclVatAfterDiscount, currency)
    return item.takeUnless { z }
        ?: PriceBlockBasicState.Item(
            item.price,
            item.fee,
            item.currency,
            item.hasVat,
            item.total,
            PriceStringIds.wheel_common_price_display_price
        )
}
