/*
 * Supplies three factories: for state, for submission state and for the web card view interactor.
 */
package unnamed

import net.quarotro.android.payments.paymentmethods.webcardview.CybersourceBackendInteractor

interface ComposeStateHolder3 {
    fun getStateHolder(): StateHolder.Factory

    fun getSubmissionState(): SubmissionState.Factory

    fun getWebCardViewState(): CybersourceBackendInteractor.Factory
}
