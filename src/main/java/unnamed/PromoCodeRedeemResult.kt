package unnamed

import net.quarotro.android.repo.models.RedeemedPromoCode

/**
 * The result of redeeming a promo code (PromotionsRepoImpl.applyPromoCode; its callers name it ApiResult, which in this
 * package is another type): the redeemed amount, or a failure with the server's error code and message when it sent
 * them.
 */
sealed class PromoCodeRedeemResult {
    data class Success(val data: RedeemedPromoCode) : PromoCodeRedeemResult()

    data class Failure(val code: Long? = null, val message: String? = null) : PromoCodeRedeemResult()
}
