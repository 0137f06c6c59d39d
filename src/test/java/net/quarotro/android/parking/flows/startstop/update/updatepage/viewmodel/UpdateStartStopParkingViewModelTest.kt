/*
 * Checks that the end time picker's latest end stays fixed to the zone's latest end while the page
 * stays open. The test builds a full UpdateStartStopParkingViewModel from real handlers. The
 * allowed-time API is a stub that answers with a latest end 90 minutes after the page opens.
 * Crashlytics is created by reflection, and the other dependencies are proxies that answer null.
 * All parts share one clock backed by the mutable `now` and one Unconfined scope, so the test can
 * move time forward after the parts are built and then cancel the scope.
 */
package net.quarotro.android.parking.flows.startstop.update.updatepage.viewmodel

import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.lang.reflect.Proxy
import kotlin.time.Clock
import kotlin.time.Instant
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import net.quarotro.android.allowedtimerepo.AllowedTimeNetworkClientRequest
import net.quarotro.android.allowedtimerepo.AllowedTimeNetworkClientResult
import net.quarotro.android.allowedtimerepo.AllowedTimeRepoImpl
import net.quarotro.android.ongoingparkingrepo.models.OngoingParkingAreaType
import net.quarotro.android.ongoingparkingrepo.models.OngoingParkingType
import net.quarotro.android.parking.flows.components.allowedduration.chip.AnalyticsWarningTracker
import net.quarotro.android.parking.flows.components.allowedduration.chip.DefaultMinMaxWarningHandler
import net.quarotro.android.parking.flows.startstop.update.updatepage.viewmodel.handlers.allowedtime.UpdateFlowAllowedDurationHandler
import net.quarotro.android.parking.flows.startstop.update.viewmodel.TimeSelectionImpl
import net.quarotro.android.pricerepo.PriceRepoImpl
import net.quarotro.android.version.TargetPlatform
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Response
import unnamed.AccountStore
import unnamed.AllowedDurationChipController
import unnamed.AllowedTimeApi
import unnamed.AnalyticsHolder9
import unnamed.CrashlyticsLogger
import unnamed.DelegatingTracker
import unnamed.OngoingParking
import unnamed.ParkingTrackerInputHolder
import unnamed.PriceClient
import unnamed.PriceHandler
import unnamed.TargetPlatformInfo
import unnamed.UiStateProvider
import unnamed.UpdateParkingDependencies
import unnamed.UpdateStartStopFlowScope
import unnamed.UpdateStartStopParkingFlowNavigationTarget
import unnamed.WheelStateHolder2

/** The start/stop update page: the end time picker it opens. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class UpdateStartStopParkingViewModelTest {

    /**
     * Epoch-millisecond instant at which the page opens; every other time in this test is an
     * offset from it.
     */
    private val opened = 1_700_000_000_000L
    private val minute = 60_000L
    /**
     * Mutable so the test can move time forward after the handlers were built and have read it.
     */
    private var now = opened
    /**
     * Reads `now` on every call, so every part sharing this clock sees the time move forward at
     * the same moment.
     */
    private val clock = object : Clock { override fun now() = Instant.fromEpochMilliseconds(now) }

    /**
     * Proxy over an interface that answers every call with null; a called method that returns a
     * primitive type would throw NullPointerException, so these fakes fit only where such calls
     * don't happen.
     */
    private inline fun <reified T> fake(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    /**
     * A START_STOP parking that started 30 minutes before the page opened and ends 30 minutes
     * after; user 7, country SE and plate ABC123 are the values the allowed-time request is built
     * from.
     */
    private val parking = OngoingParking(
        parkingId = 1L, orderParkingId = null, orderId = null, parkingType = OngoingParkingType.START_STOP,
        parkingSpotNumber = null, areaId = 3L, areaName = null, areaNumber = 3L, areaType = OngoingParkingAreaType.ON_STREET,
        areaCountryCode = "SE", operatorName = null, parkingUserId = 7L, stickerRequirement = null, showPopUpMessage = false,
        popupMessage = null, doorCode = null, qrCode = null, note = null, startTime = opened - 30 * minute, endTime = opened + 30 * minute,
        startStopPriceDetailsText = null, currency = null, totalPrice = null, transactionFee = null,
        markedAsStoppedByUser = false, showTransactionFeeBeforeStart = false, carLicensePlate = "ABC123",
        carCountryCode = "SE", carStateCode = null, isManualAnprStopAllowed = false, allowLicensePlateChange = false,
        cancellableBucketParking = false, numberOfTotalParkings = 0, customerIssueForceStopAllowed = false,
        customerIssueSuspendStopAllowed = false, priceEndDateNotUpdated = false, warning = null, isExtendable = false,
        isStoppable = false, signageAreaCode = null, parkingAreaTariffCalculatorModule = null, parkingOperatorId = null,
        isTicketTakeoverEnabled = null, discounts = emptyList(), totalCostInclVatAfterDiscounts = 0.0,
        allowedPaymentMethods = null, allowedCardTypes = null, pmZoneGroupId = null, lastPaymentProfileDevice = null,
    )

    @Test
    fun thePickerOpenedLaterStillEndsAtTheZonesLatestEnd() {
        // Coroutines launched here start at once on the test thread, so a load that never really
        // suspends, like the stub API below, has finished before construction returns.
        val scope = CoroutineScope(Dispatchers.Unconfined)
        val input = UpdateStartStopFlowScope.OngoingParkingArg(parking)
        val analytics = fake<DelegatingTracker>()
        // Only the fourth result field is set; the handler reads it as the zone's latest end, here
        // opened + 90 minutes.
        val api = object : AllowedTimeApi {
            override suspend fun postAllowedMinutes(parkingAreaId: Long, request: AllowedTimeNetworkClientRequest) =
                Response.success(AllowedTimeNetworkClientResult(null, null, null, opened + 90 * minute))
        }
        // Built by reflection with all-null arguments, without initializing Firebase; usable only
        // as long as no call reaches it.
        val crashlytics = CrashlyticsLogger(FirebaseCrashlytics::class.java.declaredConstructors[0].run {
            isAccessible = true
            newInstance(*arrayOfNulls(parameterCount)) as FirebaseCrashlytics
        })
        // The chip controller, the time selection and the navigation target all share this one
        // handler, so they all see the same allowed range.
        val allowed = UpdateFlowAllowedDurationHandler(AllowedTimeRepoImpl(api, crashlytics), input, scope, clock)
        // Its factories build a real warning handler and a real analytics tracker over the same
        // allowed handler, scope and fake analytics.
        val chip = AllowedDurationChipController(
            object : DefaultMinMaxWarningHandler.Factory {
                override fun create(tracking: DefaultMinMaxWarningHandler.Tracking, allowedDurationHandler: UiStateProvider, scope: CoroutineScope) =
                    DefaultMinMaxWarningHandler(tracking, allowedDurationHandler, scope)
            },
            allowed,
            object : AnalyticsWarningTracker.AnalyticsTrackerFactory {
                override fun create(trackingData: AnalyticsWarningTracker.TrackingData) = AnalyticsWarningTracker(analytics, trackingData)
            },
            input,
            scope,
        )
        // The same selection instance is given below as several separate collaborators, so they
        // all keep one selected time.
        val selection = TimeSelectionImpl(input, allowed, chip, clock, scope)
        val tracker = ParkingTrackerInputHolder(input, AnalyticsHolder9(analytics))
        // Every collaborator gets the same input, scope and clock as the handlers above, so the
        // time moved in the test reaches all of them.
        val viewModel = UpdateStartStopParkingViewModel(
            WheelStateHolder2(selection, tracker),
            PriceHandler(PriceRepoImpl(fake<PriceClient>(), TargetPlatformInfo(TargetPlatform.MOBILE, "project", 1)), crashlytics, selection, input, scope, clock),
            chip, selection, tracker,
            UpdateParkingDependencies(fake<AccountStore>(), selection, AnalyticsHolder9(analytics), clock),
            UpdateStartStopParkingFlowNavigationTarget(allowed, selection, selection, clock),
            scope, input, clock,
        )
        // The scope is cancelled in finally, so no coroutine outlives the test even when the
        // assertion fails.
        try {
            // The page stays open ten minutes before the picker is opened.
            now = opened + 10 * minute
            // At construction the allowed range is 0 to 90 minutes from `opened`. Ten minutes
            // later the maximum must still be opened + 90 minutes, not the opened + 100 minutes
            // that adding the stored 90 minutes to the new now would give.
            assertEquals(opened + 90 * minute, viewModel.buildEndTimePickerState().maximumEndTime)
        } finally {
            // Cancelling stops any collectors the handlers started on the shared scope.
            scope.cancel()
        }
    }
}
