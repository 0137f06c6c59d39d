/*
 * Wraps the direct debit calls of PaymentDeviceApi and turns each HTTP response into a result
 * type. A successful response with a body becomes the success case, while an error status, a
 * missing body or an IOException becomes the error case, and only IOExceptions are logged. Setting
 * a direct debit takes two steps in order: the token is confirmed through the API, and only after
 * that succeeds is the billing account updated through BillingAccountService. Exceptions other
 * than IOException are not caught and reach the caller.
 */
package net.quarotro.android.payments.paymentmethods.specificmethods.billogram.repo

import java.io.IOException
import net.quarotro.android.payments.paymentmethods.BillingAccountService
import net.quarotro.android.payments.repo.paymentmethods.models.directdebit.request.BillogramDirectDebitConfirmationRequest
import net.quarotro.android.payments.repo.paymentmethods.models.directdebit.request.BillogramDirectDebitRegisterRequest
import unnamed.B2BBillingInfoResult
import unnamed.CrashlyticsLogger
import unnamed.DirectDebitRegisterResult
import unnamed.PaymentDeviceApi
import unnamed.DirectDebitSetResult
import unnamed.PaymentDeviceUpdateResult

class BillogramDirectDebitRepositoryImpl(
    private val accountService: BillingAccountService,
    private val client: PaymentDeviceApi,
    private val errorRecorder: CrashlyticsLogger,
) {
    suspend fun getB2BBillingInfo(accountId: Long): B2BBillingInfoResult {
        return try {
            val response = client.getDirectDebitB2BBillingInfo(accountId)
            if (response.isSuccessful) {
                // A successful status with a null body still yields Error, so a Success always
                // carries billing info.
                response.body()?.let { B2BBillingInfoResult.Success(info = it) } ?: B2BBillingInfoResult.Error
            } else {
                B2BBillingInfoResult.Error
            }
        } catch (e: IOException) {
            // Error statuses return Error silently; only network-level IOExceptions are recorded
            // with a message.
            errorRecorder.logExceptionWithMessage("Billogram Direct Debit B2B billing info request failed", e)
            B2BBillingInfoResult.Error
        }
    }

    suspend fun registerBillogramDirectDebit(request: BillogramDirectDebitRegisterRequest): DirectDebitRegisterResult {
        return try {
            val response = client.registerBillogramDirectDebit(request)
            if (response.isSuccessful) {
                response.body()?.let { DirectDebitRegisterResult.SuccessState(it) } ?: DirectDebitRegisterResult.ErrorState
            } else {
                DirectDebitRegisterResult.ErrorState
            }
        } catch (e: IOException) {
            errorRecorder.logExceptionWithMessage("Billogram Direct Debit registration failed", e)
            DirectDebitRegisterResult.ErrorState
        }
    }

    suspend fun setBillogramDirectDebit(
        requestId: Long,
        accountId: Long,
        token: String
    ): DirectDebitSetResult {
        return try {
            val response = client.confirmBillogramDirectDebit(BillogramDirectDebitConfirmationRequest(requestId, token))
            // The confirmation body is never read, and any successful status leads to the account
            // update, with requestId passed as the payment id. That update runs inside this try,
            // so an IOException it throws is also logged under the confirmation message and
            // returns Error.
            if (response.isSuccessful) updateBillingAccount(accountId, requestId)
            else DirectDebitSetResult.Error
        } catch (e: IOException) {
            errorRecorder.logExceptionWithMessage("Billogram Direct Debit confirmation request failed", e)
            DirectDebitSetResult.Error
        }
    }

    /**
     * The `when` lists both PaymentDeviceUpdateResult kinds, so any other result kind stops this from
     * compiling.
     */
    private suspend fun updateBillingAccount(accountId: Long?, paymentId: Long): DirectDebitSetResult {
        return when (accountService.updateBillingAccount(accountId, paymentId)) {
            is PaymentDeviceUpdateResult.SuccessResult -> DirectDebitSetResult.Success
            is PaymentDeviceUpdateResult.ErrorResult -> DirectDebitSetResult.Error
        }
    }
}
