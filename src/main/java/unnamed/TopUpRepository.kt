package unnamed

import net.quarotro.android.payments.repo.topup.model.response.TopUpData

/**
 * A billing account's prepaid balance and its manual top-up (declared nowhere; the members the first commit's
 * TopUpRepositoryImpl overrides, as the credits overview's view model calls them): the top-up data (balance, top-up
 * amount, offered amounts), the credit balance after a top-up, and the top-up itself. Null and ActionResult.Error
 * stand for a refused or failed call.
 */
interface TopUpRepository {
    suspend fun getTopUpData(prepaidAccountId: Long): TopUpData?

    suspend fun getCreditBalance(prepaidAccountId: Long): CreditBalance?

    suspend fun manualTopUp(prepaidAccountId: Long, autoTopUp: Boolean, topUpAmount: Int): ActionResult
}
