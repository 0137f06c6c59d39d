/*
 * Checks the allowed end range that UpdateFlowAllowedDurationHandler computes for an ongoing
 * parking, and the request it sends for it. Each check builds a new handler over a proxied
 * allowed-time API with a fixed clock, reads its state right after construction, and records the
 * request the API received. The maximum is the time from now to the zone's latest end, kept
 * between zero and one year. The maximum is one year when no latest end is given. The minimum is
 * zero in every case.
 */
package net.quarotro.android.parking.flows.startstop.update.updatepage.viewmodel.handlers.allowedtime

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
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.Response
import unnamed.AllowedTimeApi
import unnamed.CrashlyticsLogger
import unnamed.DataLoadState
import unnamed.OngoingParking
import unnamed.UpdateStartStopFlowScope

/** Updating an ongoing start/stop parking: the end may move from now up to the zone's latest end time. */
class UpdateFlowAllowedDurationHandlerTest {

    /**
     * Fixed instant that never moves; all expected values are offsets from it.
     */
    private val now = 1_700_000_000_000L
    private val minute = 60_000L
    /**
     * Upper cap for the maximum: a 365-day year in milliseconds.
     */
    private val year = 365L * 24 * 60 * minute
    /**
     * JUnit creates a new test instance for each test method, so the list starts empty in each
     * test and collects every call made within it.
     */
    private val requests = mutableListOf<AllowedTimeNetworkClientRequest>()

    private val parking = OngoingParking(
        parkingId = 1L, orderParkingId = null, orderId = null, parkingType = OngoingParkingType.START_STOP,
        parkingSpotNumber = null, areaId = 3L, areaName = null, areaNumber = 3L, areaType = OngoingParkingAreaType.ON_STREET,
        areaCountryCode = "SE", operatorName = null, parkingUserId = 7L, stickerRequirement = null, showPopUpMessage = false,
        popupMessage = null, doorCode = null, qrCode = null, note = null, startTime = now - 30 * minute, endTime = now + 30 * minute,
        startStopPriceDetailsText = null, currency = null, totalPrice = null, transactionFee = null,
        markedAsStoppedByUser = false, showTransactionFeeBeforeStart = false, carLicensePlate = "ABC123",
        carCountryCode = "SE", carStateCode = null, isManualAnprStopAllowed = false, allowLicensePlateChange = false,
        cancellableBucketParking = false, numberOfTotalParkings = 0, customerIssueForceStopAllowed = false,
        customerIssueSuspendStopAllowed = false, priceEndDateNotUpdated = false, warning = null, isExtendable = false,
        isStoppable = false, signageAreaCode = null, parkingAreaTariffCalculatorModule = null, parkingOperatorId = null,
        isTicketTakeoverEnabled = null, discounts = emptyList(), totalCostInclVatAfterDiscounts = 0.0,
        allowedPaymentMethods = null, allowedCardTypes = null, pmZoneGroupId = null, lastPaymentProfileDevice = null,
    )

    /**
     * Returns the handler's state as it is right after construction; this works because the
     * Unconfined scope and the non-suspending proxy finish the load before `state.value` is read.
     */
    private fun range(result: AllowedTimeNetworkClientResult): DataLoadState {
        // Returning the Response straight from the invocation handler completes the suspend call
        // without suspending; args[1] is the request, after the area id.
        val api = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AllowedTimeApi::class.java)) { _, m, args ->
            if (m.name == "postAllowedMinutes") Response.success(result).also { requests += args[1] as AllowedTimeNetworkClientRequest } else null
        } as AllowedTimeApi
        // Crashlytics created by reflection with null arguments; these paths never log to it.
        val crashlytics = FirebaseCrashlytics::class.java.getDeclaredConstructors()[0].let {
            it.isAccessible = true
            it.newInstance(*arrayOfNulls(it.parameterCount)) as FirebaseCrashlytics
        }
        val scope = CoroutineScope(Dispatchers.Unconfined)
        // The state is read inside try, before finally cancels the scope.
        try {
            return UpdateFlowAllowedDurationHandler(
                AllowedTimeRepoImpl(api, CrashlyticsLogger(crashlytics)),
                UpdateStartStopFlowScope.OngoingParkingArg(parking),
                scope,
                object : Clock { override fun now() = Instant.fromEpochMilliseconds(now) },
            ).state.value
        } finally {
            scope.cancel()
        }
    }

    @Test
    fun theMaximumIsTheTimeLeftUntilTheZonesLatestEndAskedForThisParking() {
        // A latest end at now + 90 minutes gives the range 0 to 90 minutes.
        assertEquals(DataLoadState.Data(0L, 90 * minute), range(AllowedTimeNetworkClientResult(null, null, null, now + 90 * minute)))
        val request = requests.single()
        // The request carries user 7, the parking type name, the area country, the plate, a true
        // flag and the parking's start time, now − 30 minutes.
        assertEquals(AllowedTimeNetworkClientRequest(7L, "START_STOP", "SE", "ABC123", true, now - 30 * minute), request)
    }

    @Test
    fun withoutALatestEndTheMaximumIsAYear() {
        // Only the third field is set here, and it is not a latest end, so the maximum falls back
        // to one year.
        assertEquals(DataLoadState.Data(0L, year), range(AllowedTimeNetworkClientResult(null, null, now - minute, null)))
        // Minute limits carry no latest end either.
        assertEquals(DataLoadState.Data(0L, year), range(AllowedTimeNetworkClientResult(15L, 120L, null, null)))
    }

    @Test
    fun aLatestEndAlreadyPassedGivesNoTimeAndOneBeyondAYearIsCutToAYear() {
        // An end 10 minutes in the past gives 0 rather than a negative range. An end two years
        // ahead is cut to one year.
        assertEquals(DataLoadState.Data(0L, 0L), range(AllowedTimeNetworkClientResult(null, null, null, now - 10 * minute)))
        assertEquals(DataLoadState.Data(0L, year), range(AllowedTimeNetworkClientResult(null, null, null, now + 2 * year)))
    }
}
