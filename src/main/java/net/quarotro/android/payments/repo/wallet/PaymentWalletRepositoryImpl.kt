/*
 * Implements WalletPaymentService by calling PaymentWalletClient and turning each Retrofit
 * Response or thrown exception into a result value, so callers see no exception except coroutine
 * cancellation. The methods share one shape: a successful response with a body becomes Success,
 * and a failed response or missing body becomes Error with the HTTP code and message. IOException
 * and other exceptions become Error with the exception message, and JsonDataException is also
 * wrapped and sent to errorRecorder. Only addWallet reads the error body, to surface the backend's
 * own code. removeWallet reports Completed or Pending instead of an error.
 */
package net.quarotro.android.payments.repo.wallet

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import net.quarotro.android.payments.repo.wallet.models.request.PaymentAddWalletRequest
import net.quarotro.android.payments.repo.wallet.models.request.PaymentUpdateWalletRequest
import net.quarotro.android.payments.repo.wallet.models.response.PaymentAddWalletErrorResponse
import retrofit2.Response
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException
import unnamed.AddWalletResult
import unnamed.CrashReporter as ErrorRecorder
import unnamed.Outcome
import unnamed.PaymentWalletClient
import unnamed.PaymentRegionsResult as RegionsResult
import unnamed.UpdateWalletResult
import unnamed.ApiResult as WalletDetailsResult
import unnamed.WalletPaymentService

class PaymentWalletRepositoryImpl(
    private val walletClient: PaymentWalletClient,
    private val errorRecorder: ErrorRecorder,
) : WalletPaymentService {

    override suspend fun getPaymentWallet(authorisation: String, walletId: String): WalletDetailsResult {
        return try {
            val response = walletClient.getEditWalletDetails(authorisation, walletId)

            if (response.isSuccessful) {
                // A 2xx response with no body, such as a 204, still yields Error, carrying the
                // success code, for example Error(204, message).
                response.body()?.let { body ->
                    WalletDetailsResult.Success(
                        currency = body.currency,
                        currentRebuildAmount = body.currentRebuildAmount,
                        rebuildAmount = body.rebuildAmount
                    )
                } ?: WalletDetailsResult.Error(response.code(), response.message())
            } else {
                WalletDetailsResult.Error(response.code(), response.message())
            }
        } catch (e: IOException) {
            WalletDetailsResult.Error(message = e.message)
        } catch (e: JsonDataException) {
            // Wrapping adds an operation-specific message for the recorded report, while the
            // caller still receives only the original exception's message.
            val ex = RuntimeException("Could not get wallet details", e)
            errorRecorder.logException(ex)
            WalletDetailsResult.Error(message = e.message)
        } catch (e: CancellationException) {
            // CancellationException is an IllegalStateException, so the generic Exception catch
            // below would otherwise swallow coroutine cancellation. This rethrow must stay ahead
            // of that catch.
            throw e
        } catch (e: Exception) {
            WalletDetailsResult.Error(message = e.message)
        }
    }

    override suspend fun addWallet(
        authorisation: String,
        addWalletRequest: PaymentAddWalletRequest,
    ): AddWalletResult {
        return try {
            val response = walletClient.addWallet(authorisation, addWalletRequest)

            if (response.isSuccessful) {
                response.body()?.let { body -> AddWalletResult.Success(body) }
                    ?: AddWalletResult.Error(response.code(), response.message())
            } else {
                // The error body carries the backend's own error code and message
                val error = parseAddWalletErrorResponse(response.errorBody()?.string().orEmpty())
                // The fallback to the HTTP code and message applies only when parsing returns
                // null. A body that parses but lacks an error object gives Error(null, null).
                error?.let { AddWalletResult.Error(it.error?.code, it.error?.message) }
                    ?: AddWalletResult.Error(response.code(), response.message())
            }
        } catch (e: IOException) {
            AddWalletResult.Error(message = e.message)
        } catch (e: JsonDataException) {
            // A JsonDataException raised while parsing the error body also lands here, because
            // parseAddWalletErrorResponse catches only IOException.
            val ex = RuntimeException("Could not add wallet", e)
            errorRecorder.logException(ex)
            AddWalletResult.Error(message = e.message)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            AddWalletResult.Error(message = e.message)
        }
    }

    override suspend fun getRegions(authorisation: String): RegionsResult {
        return try {
            val response = walletClient.getRegions(authorisation)

            if (response.isSuccessful) {
                // The parsed body is passed through unchanged. Unlike getPaymentWallet, no fields
                // are copied out.
                response.body()?.let { body -> RegionsResult.Success(body) }
                    ?: RegionsResult.Error(response.code(), response.message())
            } else {
                RegionsResult.Error(response.code(), response.message())
            }
        } catch (e: IOException) {
            RegionsResult.Error(message = e.message)
        } catch (e: JsonDataException) {
            val ex = RuntimeException("Could not get regions", e)
            errorRecorder.logException(ex)
            RegionsResult.Error(message = e.message)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            RegionsResult.Error(message = e.message)
        }
    }

    override suspend fun removeWallet(authorisation: String, walletId: String): Outcome {
        return try {
            val response = walletClient.removeWallet(authorisation, walletId)

            if (response.isSuccessful) {
                // Only the status is checked and the response body is never read. Any 2xx counts
                // as removed.
                Outcome.Completed
            } else {
                // Every non-2xx status, 4xx or 5xx, gives the same Pending value as a network
                // failure. No code or message is passed on.
                Outcome.Pending()
            }
        } catch (e: IOException) {
            Outcome.Pending()
        } catch (e: JsonDataException) {
            val ex = RuntimeException("Could not remove wallet", e)
            errorRecorder.logException(ex)
            Outcome.Pending()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Outcome.Pending()
        }
    }

    override suspend fun updateTopUpAmount(
        authorisation: String,
        walletId: String,
        autoTopUpAmount: Int,
    ): UpdateWalletResult {
        return try {
            // Only the auto top-up amount goes into the request body. The wallet id and
            // authorisation travel as separate client arguments.
            val response = walletClient.updateWallet(
                authorisation,
                walletId,
                PaymentUpdateWalletRequest(autoTopUpAmount)
            )

            if (response.isSuccessful) {
                // Success carries no data, so any body the server returns is ignored.
                UpdateWalletResult.Success
            } else {
                UpdateWalletResult.Error(response.code(), response.message())
            }
        } catch (e: IOException) {
            UpdateWalletResult.Error(message = e.message)
        } catch (e: JsonDataException) {
            val ex = RuntimeException("Could not update wallet", e)
            errorRecorder.logException(ex)
            UpdateWalletResult.Error(message = e.message)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            UpdateWalletResult.Error(message = e.message)
        }
    }

    /**
     * Builds a fresh Moshi instance on each call and returns whatever the adapter parses from the
     * raw error body string; an empty or malformed body gives null.
     */
    private fun parseAddWalletErrorResponse(response: String): PaymentAddWalletErrorResponse? {
        val mMoshi = Moshi.Builder().build()
        val responseAdapter = mMoshi.adapter(PaymentAddWalletErrorResponse::class.java)
        return try {
            // Moshi reports malformed JSON, including an empty string, as an IOException subclass,
            // which is caught below. Well-formed JSON of the wrong shape throws JsonDataException,
            // which escapes to addWallet's handler.
            responseAdapter.fromJson(response)
        } catch (e: IOException) {
            null
        }
    }
}
