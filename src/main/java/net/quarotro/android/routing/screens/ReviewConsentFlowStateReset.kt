package net.quarotro.android.routing.screens

import net.quarotro.android.routing.AcquisitionFlowStateData

import kotlinx.coroutines.CoroutineScope

/**
 * Resets the saved consent states on the shared [AcquisitionFlowStateData].
 */
internal class ReviewConsentFlowStateReset(
    private val flowState: AcquisitionFlowStateData,
) {
    /**
     * The scope argument is not read; both saved consents are cleared on every call, which is
     * safe to repeat.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        flowState.savedTermsConsent = false
        flowState.savedMarketingConsent = false
    }
}
