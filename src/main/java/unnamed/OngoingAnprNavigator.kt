package unnamed

import androidx.compose.runtime.Composable
import net.quarotro.android.discounts.navigation.ParkingValidationResult
import net.quarotro.android.parking.flows.anpr.ongoing.OngoingAnprViewModel

/**
 * What the ongoing ANPR details flow asks of its navigation (implemented by [OngoingAnprNavigation]).
 */
interface OngoingAnprNavigator {
    fun contentProvider(): @Composable () -> OngoingAnprViewModel

    fun returnNoteResult(flowType: Long, parkingId: Long, noteId: String?, resultKey: String)

    fun validationResult(): ParkingValidationResult?

    fun onDiscountsApplied(appliedDiscountCodes: List<String>)

    fun reportFailedNav(): PaymentFlowListener

    fun getStartRoute(): TextProvider2

    fun popBackStackToStart()

    fun popBackStack()

    fun navigateToFailedStopHelp()

    fun navigateToReportFailedStop(ongoingParking: OngoingParking)

    fun onQrCodeScanned(qrCode: String)
}
