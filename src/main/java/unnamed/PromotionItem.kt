package unnamed

/**
 * One active promotion of the promotions page, as PromotionsDetailsViewModel maps a promo code: its amount with the
 * currency, its formatted expiry date, the display name of its country, and whether it holds only in some parking areas.
 * The page's row reads them as title, expires, validIn and exclusionsApply.
 */
data class PromotionItem(
    val amountWithCurrency: String,
    val expireDate: String,
    val countryName: String,
    val onlyAvailableForASpecificParkingArea: Boolean,
)
