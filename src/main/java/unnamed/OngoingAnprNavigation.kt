/*
 * Implements the ongoing ANPR parking navigator by forwarding each request to an injected
 * collaborator or function. Route changes go through the navigateTo function with an empty options
 * builder, and back navigation goes through the two pop functions. Notes, discounts and
 * failed-stop reports are handed to their own navigators or controllers. As a LongValueListener it
 * reopens the start route for a received id. The class keeps no mutable state: it only stores what
 * the constructor receives.
 */
package unnamed

import androidx.compose.runtime.Composable
import net.quarotro.android.discounts.navigation.ParkingValidationResult
import net.quarotro.android.parking.flows.anpr.ongoing.OngoingAnprViewModel
import net.quarotro.android.parking.flows.anpr.ongoing.reportfailedstop.navigation.ReportFailedStopNavigator
import net.quarotro.android.parking.note.ui.common.navigation.NoteNavigationHandler
import androidx.navigation.NavOptionsBuilder

class OngoingAnprNavigation(
    reportFailedNav: ReportFailedStopNavigator,
    noteNavigation: NoteNavigationHandler,
    startRoute: TextProvider2,
    private val navigateTo: (route: String, builder: NavOptionsBuilder.() -> Unit) -> Unit,
    private val popBackStack: () -> Unit,
    private val popBackStackTo: (route: TextProvider2, inclusive: Boolean) -> Unit,
    commonViewModel: @Composable () -> OngoingAnprViewModel,
    discountNavigation: DiscountsController,
) : OngoingAnprNavigator,
    LongValueListener {

    private val discountNavigation: DiscountsController = discountNavigation
    private val startRoute = startRoute
    private val commonViewModel = commonViewModel
    private val noteNavigation = noteNavigation
    /**
     * Stored as PaymentFlowListener, the type that navigation() returns and that
     * navigateToFailedStopReportFlow calls setEvent on.
     */
    private val reportFailedNav: PaymentFlowListener = reportFailedNav

    /**
     * Returns the composable factory unchanged, so callers obtain the shared view model inside
     * composition.
     */
    override fun getCommonViewModel(): @Composable () -> OngoingAnprViewModel = commonViewModel

    override fun navigateToNote(
        flowType: Long,
        parkingId: Long,
        noteId: String?,
        resultKey: String,
    ) {
        noteNavigation.navigateByFlowType(flowType, parkingId, noteId, resultKey)
    }

    /**
     * Comes straight from the discounts controller and may be null when it holds no result.
     */
    override fun consumeValidationResult(): ParkingValidationResult? =
        discountNavigation.validationResult()

    override fun navigateToDiscountCodes(appliedDiscountCodes: List<String>) {
        // Applied codes are not passed on; the controller's dismiss opens the scan-discount route,
        // as the manual ANPR and ticket takeover navigators do.
        discountNavigation.dismiss()
    }

    override fun navigation(): PaymentFlowListener = reportFailedNav

    override fun getStartRoute(): TextProvider2 = startRoute

    override fun popBackStackToStart() {
        // Passes inclusive as true, so the pop request also covers the start route itself.
        popBackStackTo(startRoute, true)
    }

    override fun dismissPage() {
        popBackStack.invoke()
    }

    override fun navigateToAddDiscountSuccess() {
        navigateToRoute(OngoingAnprParkingAddDiscountSuccessRoute.renderDefault())
    }

    override fun navigateToAddDiscountFailed() {
        navigateToRoute(OngoingAnprAddDiscountFailedRoute.renderDefault())
    }

    override fun navigateToFailedStopReportFlow(ongoingParking: OngoingParking) {
        // Does not navigate here; the parking is passed as an event to the report-failed
        // navigator, which decides what happens next.
        reportFailedNav.setEvent(ongoingParking)
    }

    override fun navigateToQRCodeView(qrCode: String) {
        // Blank or whitespace-only codes are ignored, and no route is opened.
        if (qrCode.isNotBlank()) {
            navigateToRoute(QrCodeRoute.buildRoute(OngoingAnprParkingQrRoute, qrCode))
        }
    }

    override fun navigateToCancelSessionSuccess(summary: StoppedParkingSummary, parkingJustStopped: Boolean) {
        // Wraps the summary and the just-stopped flag in SummaryRouteArgs, which is then rendered
        // into the cancel-success route string.
        navigateToRoute(
            OngoingAnprParkingCancelSessionSuccessRoute.render(
                SummaryRouteArgs(summary, parkingJustStopped)
            )
        )
    }

    override fun onValue(id: Long) {
        // Renders the start route for the given id; for example, id 42 navigates to
        // startRoute.render(ParkingActionConfig(42)).
        navigateToRoute(startRoute.render(ParkingActionConfig(id)))
    }

    /**
     * Every route change in this class passes an empty builder here, so no navigation options are
     * set.
     */
    fun navigateToRoute(route: String) {
        navigateTo(route) {}
    }
}
