/*
 * Polls a payment device until it reports a new billing account id, then refreshes profile status
 * so that stored active parkings and the preferred account follow the change. updateBillingAccount
 * chains the steps: waitForBillingAccountIdUpdate calls getPaymentDeviceId repeatedly, and only
 * its SuccessResult leads on to updateProfileStatus. Error results from either step are returned
 * rather than thrown.
 */
package net.quarotro.android.payments.paymentmethods

import java.io.IOException
import kotlinx.coroutines.delay
import net.quarotro.android.ProfileStatusResult
import net.quarotro.android.epclient.utils.activeParkingAdapter
import net.quarotro.android.epclient.web.data.ActiveParking
import net.quarotro.android.payments.core.models.PaymentDeviceV2
import unnamed.AccountStore
import unnamed.CrashlyticsLogger
import unnamed.KeyValueStore2
import unnamed.PaymentDeviceApi
import unnamed.PaymentDeviceUpdateResult
import unnamed.ProfileStatusSource

class BillingAccountService(
    private val client: PaymentDeviceApi,
    private val local: KeyValueStore2,
    private val profileStatusRepo: ProfileStatusSource,
    private val accountRepo: AccountStore,
    private val errorRecorder: CrashlyticsLogger,
) {

    sealed class PaymentDeviceResult {
        data class Success(val paymentDevice: PaymentDeviceV2) : PaymentDeviceResult()
        data class Error(val code: Int) : PaymentDeviceResult()
    }

    /**
     * Success needs a response body; a missing body becomes Error carrying the HTTP code, whatever
     * that code is.
     */
    suspend fun getPaymentDeviceId(paymentDeviceId: Long): PaymentDeviceResult = try {
        val result = client.getPaymentDevice(paymentDeviceId)
        result.body()
            ?.let { PaymentDeviceResult.Success(it) }
            ?: PaymentDeviceResult.Error(result.code())
    } catch (e: IOException) {
        errorRecorder.logExceptionWithMessage(
            "MobileBillingAccountService: Could not fetch payment device",
            e
        )
        // Code 0 marks an I/O failure with no HTTP response, after logging it.
        PaymentDeviceResult.Error(0)
    }

    suspend fun updateBillingAccount(
        previousBillingAccountId: Long?,
        paymentDeviceId: Long
    ): PaymentDeviceUpdateResult =
        waitForBillingAccountIdUpdate(previousBillingAccountId, paymentDeviceId).let { result ->
            when (result) {
                is PaymentDeviceUpdateResult.SuccessResult -> {
                    // The profile refresh's result replaces the success, so a failed refresh makes
                    // the whole update an error even though the device id already changed.
                    updateProfileStatus(result.paymentDevice)
                }

                else -> result
            }
        }

    suspend fun updateProfileStatus(paymentDevice: PaymentDeviceV2): PaymentDeviceUpdateResult =
        when (val response = profileStatusRepo.fetchProfile()) {
            is ProfileStatusResult.NetworkSuccess -> {
                val call = response.response
                if (call.isSuccessful) {

                    val profileStatusWeb = call.body()
                    // New parking entries are added to the stored set rather than replacing it, so
                    // entries stored earlier are kept.
                    val previousIds =
                        local.getStringSet("current.active.parking_ids")
                    call.body()?.parkings?.forEach {
                        val toJson = activeParkingAdapter().toJson(
                            ActiveParking(
                                type = it.parkingType,
                                id = it.parkingId
                            )
                        )
                        previousIds.add(toJson)
                    }
                    local.putStringSet("current.active.parking_ids", previousIds)

                    val firstAccountWithValidMop =
                        profileStatusWeb?.accounts?.firstOrNull { it.hasValidMop }

                    // Use the first account with a valid payment method as the preferred one
                    if (firstAccountWithValidMop != null) {
                        accountRepo.setPreferredAccount(firstAccountWithValidMop)
                    }
                    PaymentDeviceUpdateResult.SuccessResult(paymentDevice)
                } else {
                    PaymentDeviceUpdateResult.ErrorResult(call.code())
                }
            }

            else -> {
                // -1 marks a profile fetch that did not end in NetworkSuccess.
                PaymentDeviceUpdateResult.ErrorResult(-1)
            }
        }

    suspend fun waitForBillingAccountIdUpdate(
        previousBillingAccountId: Long?,
        paymentDeviceId: Long
    ): PaymentDeviceUpdateResult {
        var failures = 0
        var lastFailedStatusCode = -1
        var successHasOccurred = false
        // Read only when successHasOccurred is true, which happens only in the branch that assigns
        // it first.
        lateinit var newPaymentDevice: PaymentDeviceV2
        // Poll until the payment device reports a new id or too many fetches have failed
        do {
            when (val result = getPaymentDeviceId(paymentDeviceId)) {
                is PaymentDeviceResult.Success -> {
                    newPaymentDevice = result.paymentDevice
                    // With previous id 5, fetches returning 5, 5, 7 succeed on the third, after
                    // two 2-second delays; a null previous id accepts the first id that isn't -1.
                    successHasOccurred =
                        (previousBillingAccountId == null || result.paymentDevice.id != previousBillingAccountId) &&
                        (result.paymentDevice.id != -1L)
                }

                is PaymentDeviceResult.Error -> {
                    // Only failed fetches count toward the limit of 20, so fetches that succeed
                    // but return an unchanged id don't end the loop.
                    failures += 1
                    lastFailedStatusCode = result.code
                }
            }
            if (!successHasOccurred) {
                // The delay is skipped once the id has changed, so the result returns without
                // waiting.
                delay(2000)
            }

        } while (!successHasOccurred && failures < 20)

        return if (successHasOccurred) {
            PaymentDeviceUpdateResult.SuccessResult(newPaymentDevice)
        } else {
            // When the loop ends after 20 failures, the result carries the status code of the last
            // failed fetch.
            PaymentDeviceUpdateResult.ErrorResult(lastFailedStatusCode)
        }
    }
}
