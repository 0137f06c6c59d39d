/*
 * Pairs a preformatted balance string with the list of active promotions.
 */
package unnamed

data class PromotionsData(
    val balanceWithCurrency: String,
    val activePromotions: ArrayList<PromotionItem>
)
