/*
 * Finalizes a Swish parking payment and turns the repository's PaymentResult into a
 * FinalizeResult. finalizeParking first calls pollRepo, which keeps calling the repository while
 * it reports the generic error code, then maps errors through errorHelper with the code's
 * parameters. AuthNeeded and LocalParker both collapse into the shared generic error. A success is
 * only passed on once waitForParkingStarted finds the parking's id among the refreshed ongoing
 * parkings; otherwise the generic error is returned instead.
 */
package net.quarotro.android.parking.flows.components.swishsupport.finalizer.viewmodel

import kotlinx.coroutines.delay
import net.quarotro.android.ongoingparkingrepo.refreshAndWaitUntilParkingIsPresented
import net.quarotro.android.parking.flows.common.network.models.ParkingError
import net.quarotro.android.parkingrepo.core.swish.finalize.SwishV2FinalizeRepoImpl
import androidx.lifecycle.ViewModel
import unnamed.PurchaseOrderRepository
import unnamed.ParkingErrorMessageMapper
import unnamed.PaymentResult

/**
 * SwishFinalizeViewModel.
 *
 * Contains operations:
 *  - finalizes a parking, through [SwishV2FinalizeRepoImpl].
 *  - waits until the parking shows up among the ongoing parkings.
 */
internal class SwishFinalizeViewModel(
    private val repo: SwishV2FinalizeRepoImpl,
    private val ongoingParkingRepo: PurchaseOrderRepository,
    private val errorHelper: ParkingErrorMessageMapper
) : ViewModel() {

    /**
     * Built once when the view model is constructed, so its message is whatever errorHelper
     * returns at that moment, and the same instance is returned by every path that uses it.
     */
    private val genericError = FinalizeResult.Error(
        message = errorHelper.getGenericErrorMessage(),
        code = ParkingError.ERROR_GENERIC.code.toInt()
    )

    suspend fun finalizeParking(
        billingAccountId: Long,
        paymentReference: String,
        stateKey: String
    ): FinalizeResult {
        return when (val it = pollRepo(billingAccountId, paymentReference, stateKey)) {
            is PaymentResult.Error -> {
                // The message comes from the error mapped by fromCode, while the returned code is
                // the raw repository code converted to Int; params are passed only when the
                // repository supplied them.
                FinalizeResult.Error(
                    message = errorHelper.getErrorMessage(
                        error = ParkingError.fromCode(it.code),
                        params = it.params?.let { p ->
                            ParkingErrorMessageMapper.Params(
                                changeProductPackageId = p.changeProductPackageId,
                                startOfTaxableTime = p.startOfTaxableTime,
                                endOfTaxableTime = p.endOfTaxableTime,
                                previousParkingEndDate = p.previousParkingEndDate,
                                preventMinutes = p.preventMinutes,
                            )
                        }
                    ),
                    code = it.code.toInt()
                )
            }

            is PaymentResult.AuthNeeded, is PaymentResult.LocalParker -> genericError

            is PaymentResult.Success -> onSuccess(it)
        }
    }

    private suspend fun onSuccess(it: PaymentResult.Success): FinalizeResult {
        // A payment the repository accepted is still reported as the generic error if the parking
        // never appears among the ongoing parkings.
        return if (waitForParkingStarted(it)) {
            FinalizeResult.Success(
                parking = it.parking,
                isTimeAdjusted = it.warningTimeAdjusted
            )
        } else {
            genericError
        }
    }

    /** Retries finalizing, up to 15 attempts, as long as the repo reports a generic error. */
    private suspend fun pollRepo(
        billingAccountId: Long,
        paymentReference: String,
        stateKey: String
    ): PaymentResult {
        repeat(15) {
            // Any result other than the generic error code returns from pollRepo at once;
            // return@repeat only moves on to the next attempt.
            return when (val h = repo.finalizeParking(billingAccountId, paymentReference, stateKey)) {
                is PaymentResult.Error -> {
                    if (h.code == ParkingError.ERROR_GENERIC.code) {
                        // The delay also runs after the fifteenth attempt, so a repository that
                        // always fails generically costs 15 calls plus 15 × 2000 ms = 30 s of
                        // waiting.
                        delay(2000L)
                        // Try again...
                        return@repeat
                    }
                    h
                }

                else -> h
            }
        }
        // Reached only after all 15 attempts returned the generic code, and it carries no params.
        return PaymentResult.Error(
            code = ParkingError.ERROR_GENERIC.code,
            message = errorHelper.getGenericErrorMessage(),
            params = null
        )
    }

    /**
     * Refreshes the ongoing parkings until the finalized parking is present.
     * Returns true if it was found, false otherwise.
     */
    private suspend fun waitForParkingStarted(success: PaymentResult.Success): Boolean {
        val parking = ongoingParkingRepo.refreshAndWaitUntilParkingIsPresented(
            maxAttempts = 15,
            delayMs = 1000L,
        ) { it.parkingId == success.parking.parkingId }
        return parking != null
    }
}
