package unnamed

/**
 * The account's promotions (PromotionsRepoImpl through PromotionsApi): the credit balance with its promo codes, and a
 * promo code's redeem. The members stand under the names the implementation and the view models
 * call (the first commit's load / loadFor, returning Any, were these two).
 */
interface PromotionsRepository
{
    suspend fun getPromotionsInfo(promotionId: Long): PromotionsInfoResult

    suspend fun applyPromoCode(promotionId: Long, code: String): PromoCodeRedeemResult
}
