/*
 * Declares what the ongoing ANPR details flow needs from its navigation: a shared view model,
 * routes to the note, discount, QR code, failed-stop and cancel-summary pages, and control of the
 * back stack.
 */
package unnamed

import androidx.compose.runtime.Composable
import net.quarotro.android.discounts.navigation.ParkingValidationResult
import net.quarotro.android.parking.flows.anpr.ongoing.OngoingAnprViewModel

/**
 * What the ongoing ANPR details flow asks of its navigation (implemented by [OngoingAnprNavigation]).
 */
interface OngoingAnprNavigator {
    /**
     * Returns a composable function rather than the view model itself, so the view model can only
     * be obtained from inside composition.
     */
    fun getCommonViewModel(): @Composable () -> OngoingAnprViewModel

    fun navigateToNote(flowType: Long, parkingId: Long, noteId: String?, resultKey: String)

    /**
     * Returns null when there is no validation result to consume.
     */
    fun consumeValidationResult(): ParkingValidationResult?

    fun navigateToDiscountCodes(appliedDiscountCodes: List<String>)

    fun navigation(): PaymentFlowListener

    fun getStartRoute(): TextProvider2

    fun popBackStackToStart()

    fun dismissPage()

    fun navigateToAddDiscountSuccess()

    fun navigateToAddDiscountFailed()

    fun navigateToFailedStopReportFlow(ongoingParking: OngoingParking)

    fun navigateToQRCodeView(qrCode: String)

    fun navigateToCancelSessionSuccess(summary: StoppedParkingSummary, parkingJustStopped: Boolean)
}
