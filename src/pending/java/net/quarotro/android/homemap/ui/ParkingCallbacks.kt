package net.quarotro.android.homemap.ui

import net.quarotro.android.parking.flows.common.network.models.PackageName
import unnamed.ActiveSessionsContentProvider
import unnamed.OngoingParking
import unnamed.ParkingActionFunction
import unnamed.ParkingFlowLaunchListener
import unnamed.ParkingFlowLauncher
import unnamed.ParkingSessionListener
import unnamed.ParkingStateHandler
import unnamed.ParkingTimeRangeCallbacks
import androidx.navigation.NavHostController
import unnamed.PriceBreakdown
import unnamed.PriceDetailsNavigation
import unnamed.StatusListener
import unnamed.StoppedParkingSummary
import unnamed.TripleArgDelegate
import unnamed.navigateToParkingAreaDetails
import unnamed.navigateToParkingSummary
import unnamed.navigateToParkingSummaryWithOngoingParking
import unnamed.navigateToPaymentSettings
import net.quarotro.android.homemap.ui.navigation.parking.ParkingNavigation
import net.quarotro.android.homemap.ui.navigation.parking.ParkingNavigator

/**
 * Bundles the parking screen callbacks; most entries are method references bound once at
 * construction, so each call goes to the navigator, controller or provider passed in here.
 */
class ParkingCallbacks(
    navigator: ParkingNavigator,
    onBack: () -> Unit,
    activeSessionsProvider: ActiveSessionsContentProvider,
    navController: NavHostController,
    onParkingPackageSelected: (packageName: PackageName, locationId: Long) -> Unit,
    parkingSessionListener: ParkingSessionListener,
    priceDetailsNavigation: PriceDetailsNavigation,
    onBackFromSummary: () -> Unit,
    onParkingTimeRangeSelected: (Long?, Long?, Boolean) -> Unit,
    parkingNavigation: ParkingNavigation,
    launchListener: ParkingFlowLaunchListener,
    statusListener: StatusListener,
) : ParkingTimeRangeCallbacks {
    val navigator: ParkingNavigator = navigator
    val onBack: () -> Unit = onBack
    /**
     * The integer argument selects which action the wrapper performs on parkingNavigation;
     * changing it changes the action behind onOpenParkingArea.
     */
    val onOpenParkingArea: ParkingActionFunction = ParkingActionFunction(parkingNavigation, 0)
    val onOpenPriceDetails: ParkingFlowLauncher = ParkingFlowLauncher(launchListener, 0)
    /**
     * No-argument reference to startFlow; onActiveParkingSessionsWithNote below resolves to the
     * overload taking a Boolean.
     */
    val onActiveParkingSessions: () -> Unit = activeSessionsProvider::startFlow
    val onPaymentSettings: () -> Unit = navController::navigateToPaymentSettings
    val onParkingAreaDetails: (parkingId: Long) -> Unit = navController::navigateToParkingAreaDetails
    val onActiveParkingSessionsWithNote: (Boolean) -> Unit =
        activeSessionsProvider::startFlow
    val onParkingPackageSelected: (packageName: PackageName, locationId: Long) -> Unit = onParkingPackageSelected
    val onParkingSummary: (summary: StoppedParkingSummary) -> Unit = navController::navigateToParkingSummary
    val onParkingSummaryWithOngoingParking: (ongoingParking: OngoingParking) -> Unit = navController::navigateToParkingSummaryWithOngoingParking
    val parkingSessionListener: ParkingSessionListener = parkingSessionListener
    /**
     * Same parkingNavigation as onOpenParkingArea, but selector 2, so the two handlers route to
     * different actions.
     */
    val onParkingStateChanged: ParkingStateHandler = ParkingStateHandler(parkingNavigation, 2)
    val onPriceDetailsByData: (priceBreakDown: PriceBreakdown) -> Unit =
        priceDetailsNavigation::startFlow
    val onPriceDetailsByEndTime: (startTime: Long, endTime: Long) -> Unit =
        priceDetailsNavigation::startFlowByTime
    val onBackFromSummary: () -> Unit = onBackFromSummary
    /**
     * Both bounds are nullable, so a null start or end reaches the callback unchanged.
     */
    override val onParkingTimeRangeSelected: (startTimeMs: Long?, endTimeMs: Long?, credibleOnly: Boolean) -> Unit = onParkingTimeRangeSelected
    val flowHandler: TripleArgDelegate = TripleArgDelegate(statusListener)
    val onStartStopActiveParking: (ongoingParkingId: Long) -> Unit = parkingNavigation.setOngoingNavigation::startFlow
    /**
     * Same function as onParkingPackageSelected; both names invoke the constructor callback.
     */
    val onPackageAction: (packageName: PackageName, locationId: Long) -> Unit = onParkingPackageSelected
}
