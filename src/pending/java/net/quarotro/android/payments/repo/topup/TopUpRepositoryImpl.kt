package net.quarotro.android.payments.repo.topup

import java.io.IOException
import net.quarotro.android.payments.repo.topup.model.request.ManualTopUpRequest
import net.quarotro.android.payments.repo.topup.model.response.TopUpData
import unnamed.ActionResult
import unnamed.CreditBalance
import unnamed.CrashlyticsLogger
import unnamed.PrepaidTopUpApi
import unnamed.TopUpRepository

class TopUpRepositoryImpl(
    private val topUpRepositoryClient: PrepaidTopUpApi,
    private val errorRecorder: CrashlyticsLogger
) : TopUpRepository {
    /**
     * Null covers both a non-success HTTP status and a network failure; only the latter is logged.
     */
    override suspend fun getTopUpData(prepaidAccountId: Long): TopUpData? {
        try {
            val response = topUpRepositoryClient.getPrepaid(prepaidAccountId)
            if (!response.isSuccessful) return null
            return response.body()
        } catch (e: IOException) {
            val error = RuntimeException("Could not fetch top up data", e)
            errorRecorder.logException(error)
            return null
        }
    }

    override suspend fun getCreditBalance(prepaidAccountId: Long): CreditBalance? {
        try {
            val response = topUpRepositoryClient.getTotalBalance(prepaidAccountId)
            if (!response.isSuccessful) return null
            // A successful response with an empty body also yields null.
            return response.body()
        } catch (e: IOException) {
            val error = RuntimeException("Could not fetch credit balance after manual top up", e)
            errorRecorder.logException(error)
            return null
        }
    }

    override suspend fun manualTopUp(
        prepaidAccountId: Long,
        autoTopUp: Boolean,
        topUpAmount: Int,
    ): ActionResult {
        // Any non-success status maps to Error without inspecting the body.
        try {
            val response = topUpRepositoryClient.topUp(
                billingAccountId = prepaidAccountId,
                ManualTopUpRequest(autoTopUp, topUpAmount)
            )
            return if (response.isSuccessful) {
                ActionResult.Success
            } else {
                ActionResult.Error
            }
        } catch (e: IOException) {
            val error = RuntimeException("Could not perform manual top up", e)
            errorRecorder.logException(error)
            return ActionResult.Error
        }
    }
}
