package net.quarotro.android.payments.afterpay.directdebit.repo

import java.io.IOException
import net.quarotro.android.payments.repo.afterpay.models.afterpay.response.DirectDebitB2BBillingInfo
import unnamed.AfterPayDirectDebitApi
import unnamed.BillingInfoResult
import unnamed.CrashlyticsLogger
import unnamed.PaymentMethodsRepository

class AfterPayDirectDebitRepoImpl {

    val repository: PaymentMethodsRepository
    val client: AfterPayDirectDebitApi
    val errorRecorder: CrashlyticsLogger

    constructor(
        repository: PaymentMethodsRepository,
        client: AfterPayDirectDebitApi,
        errorRecorder: CrashlyticsLogger
    ) {
        this.repository = repository
        this.client = client
        this.errorRecorder = errorRecorder
    }

    suspend fun getB2BBillingInfo(billingAccountId: Long): BillingInfoResult {
        val b2bClient = this.client

        try {
            var billingInfo: DirectDebitB2BBillingInfo? = null

            val response = b2bClient.getB2bBillingInfo(billingAccountId)

            // A non-successful response or an empty body both fall through to Error without
            // logging.
            if (response.isSuccessful) {
                billingInfo = response.body()
            }

            if (billingInfo != null) {
                return BillingInfoResult.Success(billingInfo)
            }
        } catch (e: IOException) {
            this.errorRecorder.logExceptionWithMessage(
                "AfterPay Direct Debit B2B billing info request failed",
                e
            )
        }

        // Every path that does not return Success ends here, so callers see a single Error
        // value.
        return BillingInfoResult.Error
    }
}
