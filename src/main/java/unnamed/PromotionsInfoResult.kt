package unnamed

import net.quarotro.android.repo.models.PromotionsInfo

/**
 * The result of loading an account's promotions (PromotionsRepoImpl.getPromotionsInfo; the promotions page's view model
 * names it PromotionsResult): the server's promotions info, or a failure.
 */
sealed class PromotionsInfoResult {
    data class Success(val promotionsInfo: PromotionsInfo) : PromotionsInfoResult()

    data object Failure : PromotionsInfoResult()
}
