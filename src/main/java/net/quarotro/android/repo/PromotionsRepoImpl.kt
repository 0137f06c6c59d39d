/*
 * Wraps the promotions API calls in result types, so callers get Success or Failure instead of raw
 * responses or I/O exceptions. Both methods call the client, return Success when a successful
 * response has a non-null body, and return Failure otherwise. applyPromoCode also parses the error
 * body with the Moshi adapter built at construction, so its failure can carry the server's error
 * code and message. It also logs I/O failures, which getPromotionsInfo does not.
 */
package net.quarotro.android.repo

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import java.io.IOException
import net.quarotro.android.repo.models.ErrorBody
import unnamed.PromoCodeRedeemResult
import unnamed.CrashlyticsLogger
import unnamed.PromotionsApi
import unnamed.PromotionsInfoResult
import unnamed.PromotionsRepository

class PromotionsRepoImpl(
    moshi: Moshi,
    private val client: PromotionsApi,
    private val errorRecorder: CrashlyticsLogger
) : PromotionsRepository {

    /**
     * Built once and reused to parse every error response in applyPromoCode.
     */
    private val errorBodyAdapter = moshi.adapter(ErrorBody::class.java)

    override suspend fun getPromotionsInfo(promotionId: Long): PromotionsInfoResult {
        return try {
            val response = client.getPromotionsInfo(promotionId)
            when {
                response.isSuccessful -> {
                    val data = response.body()
                    if (data != null) {
                        PromotionsInfoResult.Success(data)
                    } else PromotionsInfoResult.Failure
                }
                else -> PromotionsInfoResult.Failure
            }
        } catch (e: IOException) {
            // I/O failures become Failure without logging; other exception types are not caught
            // here.
            PromotionsInfoResult.Failure
        }
    }

    override suspend fun applyPromoCode(promotionId: Long, code: String): PromoCodeRedeemResult {
        return try {
            val response = client.redeemPromoCode(promotionId, code)
            when {
                response.isSuccessful -> {
                    val data = response.body()
                    if (data != null) {
                        PromoCodeRedeemResult.Success(data)
                    } else PromoCodeRedeemResult.Failure()
                }
                else -> {
                    val body = try {
                        // A missing error body or source gives null; a JsonEncodingException is an
                        // IOException, so it reaches the outer catch and gets logged.
                        response.errorBody()?.source()?.let(errorBodyAdapter::fromJson)
                    } catch (e: JsonDataException) {
                        // A well-formed body that does not match ErrorBody falls back to a Failure
                        // with no code or message.
                        null
                    }
                    if (body != null) {
                        // The server's error code and message are passed through so callers can
                        // tell the reason apart.
                        PromoCodeRedeemResult.Failure(code = body.error.code, message = body.error.message)
                    } else PromoCodeRedeemResult.Failure()
                }
            }
        } catch (e: IOException) {
            // Only I/O failures are logged here; the other failure paths return without logging.
            errorRecorder.logExceptionWithMessage("PromotionsRepoImpl.applyPromoCode failed", e)
            PromoCodeRedeemResult.Failure()
        }
    }
}
