package net.quarotro.android.parking.flows.anpr.ongoing.navigation

import unnamed.ActionCallbacks2
import unnamed.FlowSettings
import unnamed.NavigationHost
import unnamed.OngoingAnprNavigator
import unnamed.StoppedParkingSummary

/**
 * Maps each page action to a navigator call; only the two discount callbacks implement
 * ActionCallbacks2, the rest are read directly by the details content.
 */
class OngoingAnprParkingDetailsNavCallbacks(
    navigator: OngoingAnprNavigator,
    val onStopTimeSelected: (stopTime: Long) -> Unit,
    val navigationHost: NavigationHost,
    val flowSettings: FlowSettings,
) : ActionCallbacks2 {
    /**
     * Closing the page and finishing the parking both dismiss the page; they stay separate
     * callbacks so callers can tell the two events apart.
     */
    val onClose = navigator::dismissPage
    val onParkingFinished = navigator::dismissPage
    val onQrCode = navigator::navigateToQRCodeView
    val onReportFailedStop = navigator::navigateToFailedStopReportFlow
    /**
     * The page's stop button (declared nowhere; written from the page's callbacks, which read it as
     * onStopTimeChanged): hands the parking's id to the stop target the graph was given.
     */
    val onStopTimeChanged: (parkingId: Long) -> Unit = navigationHost::onStopParking
    val onParkingNoteEdit = navigator::navigateToNote

    val onValidationCodeClick = navigator::navigateToDiscountCodes
    val consumeValidationResult = navigator::consumeValidationResult
    val onCancelParkingSessionSuccess: (StoppedParkingSummary, Boolean) -> Unit =
        navigator::navigateToCancelSessionSuccess

    override val onDiscountSuccessfullyApplied: () -> Unit = navigator::navigateToAddDiscountSuccess
    override val onDiscountApplyingFailed: () -> Unit = navigator::navigateToAddDiscountFailed
}
