/*
 * Runs a phone-based Strex payment flow against a payment device API: sending a validation code to
 * the user's phone, submitting a code, then linking the payment device to a billing account.
 * verifyCode chains into updateBillingAccount, so both steps report through one StrexResult. The
 * phone number is read from phoneUserHelper on each call. IOExceptions become Error or false
 * instead of propagating.
 */
package net.quarotro.android.payments.paymentmethods.specificmethods.strex.repo

import java.io.IOException

import net.quarotro.android.payments.paymentmethods.BillingAccountService
import net.quarotro.android.payments.repo.paymentmethods.models.strex.PhoneDetails
import net.quarotro.android.payments.repo.paymentmethods.models.strex.StrexCodeVerificationDetails

import unnamed.CrashlyticsLogger
import unnamed.PaymentDeviceApi
import unnamed.PaymentDeviceUpdateResult
import unnamed.PhoneUserHelper

class StrexRepository(
    private val accountService: BillingAccountService,
    private val client: PaymentDeviceApi,
    private val phoneUserHelper: PhoneUserHelper,
    private val errorRecorder: CrashlyticsLogger
) {
    /**
     * Maps the service's two result kinds onto StrexResult; a null accountId is passed through
     * unchanged.
     */
    suspend fun updateBillingAccount(accountId: Long?, paymentDeviceId: Long): StrexResult {
        val result = accountService.updateBillingAccount(accountId, paymentDeviceId)
        return when (result) {
            is PaymentDeviceUpdateResult.ErrorResult -> StrexResult.Error
            is PaymentDeviceUpdateResult.SuccessResult -> StrexResult.Success
        }
    }

    suspend fun verifyCode(
        userId: Long,
        paymentDeviceId: Long,
        code: String
    ): StrexResult {
        return try {
            val details = StrexCodeVerificationDetails(
                phone = phoneUserHelper.phone,
                code = code
            )

            val result = client.submitStrexCode(userId, paymentDeviceId, details)
            if (result.isSuccessful) {
                // The two ids are passed in the opposite order to the submit call
                updateBillingAccount(paymentDeviceId, userId)
            } else {
                StrexResult.Error
            }
        } catch (e: IOException) {
            // Only IOException is caught, without logging; any other exception from the calls
            // above reaches the caller.
            StrexResult.Error
        }
    }

    suspend fun verifyUserPhoneNumber(): Boolean {
        return try {
            val phoneDetails = PhoneDetails(
                phoneNumber = phoneUserHelper.phone,
                countryCode = phoneUserHelper.country.iso
            )
            val result = client.sendPhoneValidationCode(phoneDetails)
            // True only for a successful response; an unsuccessful one returns false without
            // logging, unlike the IOException path.
            result.isSuccessful
        } catch (e: IOException) {
            errorRecorder.logExceptionWithMessage(
                message = "StrexRepository: Could not send phone validation code",
                err = e
            )
            false
        }
    }
}
