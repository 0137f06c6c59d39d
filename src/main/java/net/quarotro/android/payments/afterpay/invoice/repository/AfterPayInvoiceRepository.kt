/*
 * Changes the distribution method of an AfterPay invoice through the direct-debit API and then
 * refreshes the profile status, reducing both steps to a ChangeResult. If the change call fails
 * over HTTP, the result carries its status code. An IOException or any failure of the profile
 * refresh gives -1.
 */
package net.quarotro.android.payments.afterpay.invoice.repository

import java.io.IOException
import net.quarotro.android.ProfileStatusResult
import net.quarotro.android.payments.repo.afterpay.models.afterpay.request.ModifyAfterPayPaymentMethod
import unnamed.AfterPayDirectDebitApi
import unnamed.ProfileStatusSource

class AfterPayInvoiceRepository(
    private val client: AfterPayDirectDebitApi, private val profileStatusRepo: ProfileStatusSource
) {
    sealed class ChangeResult {
        data class Error(val errorCode: Int) : ChangeResult()
        data object Success : ChangeResult()
    }

    suspend fun changeDistributionType(
        id: Long, afterPayPaymentMethod: ModifyAfterPayPaymentMethod
    ): ChangeResult {
        try {
            val response = client.changeDistribution(id, afterPayPaymentMethod)
            if (!response.isSuccessful) {
                return ChangeResult.Error(errorCode = response.code())
            }
            // The change counts as done only once the profile fetch also succeeds. A successful
            // API call followed by a failed refresh still returns Error(-1), while a 400 from the
            // change call returns Error(400) and skips the refresh.
            return updateProfileStatus()
        } catch (e: IOException) {
            return ChangeResult.Error(-1)
        }
    }


    private suspend fun updateProfileStatus(): ChangeResult {
        return when (val networkResult = profileStatusRepo.fetchProfile()) {
            ProfileStatusResult.NetworkFailure -> ChangeResult.Error(-1)
            is ProfileStatusResult.NetworkSuccess -> {
                if (networkResult.response.isSuccessful) ChangeResult.Success
                else ChangeResult.Error(-1)
            }

            ProfileStatusResult.NotLoggedIn -> ChangeResult.Error(-1)
        }
    }
}
