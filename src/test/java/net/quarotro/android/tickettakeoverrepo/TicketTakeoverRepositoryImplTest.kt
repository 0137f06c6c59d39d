/*
 * Tests TicketTakeoverRepositoryImpl against a fake API, a fake order repository that counts
 * refreshes, a crash reporter that records what it is given, and Robolectric shared preferences.
 * Each repo() call builds a fresh repository. The logged list, the refresh counter and the
 * preferences are fields shared by every repository a test builds, so counts add up within one
 * test. The first test throws failures from the API and checks the error response
 * startTicketTakeover turns each into. The second checks that only a successful response triggers
 * a refresh and stores the door info under the parking's id.
 */
package net.quarotro.android.tickettakeoverrepo

import android.content.Context
import com.squareup.moshi.Moshi
import java.io.IOException
import java.net.SocketTimeoutException
import java.util.concurrent.TimeoutException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.runBlocking
import net.quarotro.android.ongoingparkingrepo.models.OngoingParkingAreaType
import net.quarotro.android.ongoingparkingrepo.models.OngoingParkingType
import net.quarotro.android.parking.flows.common.network.models.Parking
import net.quarotro.android.parkingrepo.RefreshOngoingParkingsHandler
import net.quarotro.android.tickettakeoverrepo.model.StartTicketTakeOverParkingRequest
import net.quarotro.android.tickettakeoverrepo.model.StartTicketTakeOverParkingResponse
import net.quarotro.android.tickettakeoverrepo.model.TicketTakeoverGarageDoorInfo
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.HttpException
import retrofit2.Response
import unnamed.CrashReporter
import unnamed.OngoingParking
import unnamed.PurchaseOrderRepository
import unnamed.TicketTakeOverApi

/** Starting a garage parking from its ticket: the answer or error callers get, the ongoing refresh and the door code kept. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class TicketTakeoverRepositoryImplTest {

    /**
     * Every throwable handed to the reporter, by either exception logging method, in the order it
     * was reported.
     */
    private val logged = mutableListOf<Throwable>()
    /**
     * Counts refreshOrders calls on the fake order repository; the tests use it to see whether a
     * start refreshed the ongoing parkings.
     */
    private var refreshes = 0
    /**
     * The same preferences the repository is given, so the test can plant entries where the
     * repository reads them (see the garage_door_info_43 key below).
     */
    private val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("local", Context.MODE_PRIVATE)
    /**
     * One fixed request; the fake API ignores its content.
     */
    private val request = StartTicketTakeOverParkingRequest(areaNumber = "4711", ticket = "T1")

    /**
     * An ongoing parking with the given id; every other value is fixed, and only the id is checked
     * through the fake order state.
     */
    private fun ongoing(id: Long) = OngoingParking(
        parkingId = id, orderParkingId = null, orderId = null, parkingType = OngoingParkingType.NORMAL_TIME,
        parkingSpotNumber = null, areaId = 3L, areaName = null, areaNumber = 3L, areaType = OngoingParkingAreaType.OFF_STREET,
        areaCountryCode = "SE", operatorName = null, parkingUserId = 7L, stickerRequirement = null, showPopUpMessage = false,
        popupMessage = null, doorCode = null, qrCode = null, note = null, startTime = 0L, endTime = 0L,
        startStopPriceDetailsText = null, currency = null, totalPrice = null, transactionFee = null,
        markedAsStoppedByUser = false, showTransactionFeeBeforeStart = false, carLicensePlate = "ABC123",
        carCountryCode = null, carStateCode = null, isManualAnprStopAllowed = false, allowLicensePlateChange = false,
        cancellableBucketParking = false, numberOfTotalParkings = 0, customerIssueForceStopAllowed = false,
        customerIssueSuspendStopAllowed = false, priceEndDateNotUpdated = false, warning = null, isExtendable = false,
        isStoppable = false, signageAreaCode = null, parkingAreaTariffCalculatorModule = null, parkingOperatorId = null,
        isTicketTakeoverEnabled = true, discounts = emptyList(), totalCostInclVatAfterDiscounts = 0.0,
        allowedPaymentMethods = null, allowedCardTypes = null, pmZoneGroupId = null, lastPaymentProfileDevice = null,
    )

    /**
     * The lambda decides the outcome of every start on this repository, either by returning a
     * response or by throwing.
     */
    private fun repo(answer: () -> Response<StartTicketTakeOverParkingResponse>): TicketTakeoverRepositoryImpl {
        val api = object : TicketTakeOverApi {
            override suspend fun startTicketTakeOver(request: StartTicketTakeOverParkingRequest) = answer()
        }
        // Backs RefreshOngoingParkingsHandler: its state always holds the parking with id 42, and
        // a refresh only bumps the counter and returns that list.
        val orders = object : PurchaseOrderRepository {
            override val state: StateFlow<List<OngoingParking>> = MutableStateFlow(listOf(ongoing(42L)))
            override fun observeOrders() = state
            override suspend fun refreshOrders(): Result<List<OngoingParking>> { refreshes++; return Result.success(state.value) }
        }
        // Both exception logging methods record the throwable; plain messages are dropped.
        val reporter = object : CrashReporter {
            override fun log(message: String) = Unit
            override fun logException(throwable: Throwable) { logged += throwable }
            override fun logExceptionWithMessage(message: String, throwable: Throwable) { logged += throwable }
        }
        // Moshi is built with no added adapters; the repository gets it with prefs, where door
        // info persists between calls, as the second test shows.
        return TicketTakeoverRepositoryImpl(api, reporter, RefreshOngoingParkingsHandler(orders), prefs, Moshi.Builder().build())
    }

    /**
     * Runs one start whose API call throws, and returns the status code and error body text of the
     * response the repository hands back instead; the !! expects that response to carry an error
     * body.
     */
    private fun failed(thrown: Exception): Pair<Int, String> = runBlocking {
        val response = repo { throw thrown }.startTicketTakeover(request)
        response.code() to response.errorBody()!!.string()
    }

    @Test
    fun thrownErrorsBecomeErrorAnswersWithTheirStatusAndAreReported() {
        // Each exception type maps to its own status, and the body is "Error: " plus the message.
        // For example, SocketTimeoutException("slow") gives 408 and "Error: slow".
        assertEquals(408 to "Error: slow", failed(SocketTimeoutException("slow")))
        assertEquals(503 to "Error: offline", failed(IOException("offline")))
        // An HttpException keeps its response's code, 409 here; only the code is checked.
        val refused = HttpException(Response.error<Unit>(409, "".toResponseBody(null)))
        assertEquals(409, failed(refused).first)
        assertEquals(504 to "Error: late", failed(TimeoutException("late")))
        assertEquals(500 to "Error: broken", failed(IllegalStateException("broken")))
        // All five failures are reported; the second one, the IOException, is reported with the
        // message prefixed by "Failed to start parking session: ".
        assertEquals(5, logged.size)
        assertEquals("Failed to start parking session: offline", logged[1].message)
        // No failure refreshes the ongoing parkings.
        assertEquals(0, refreshes)
    }

    @Test
    fun aStartedParkingRefreshesTheOngoingOnesAndKeepsItsDoorCodeUnderItsId() = runBlocking {
        // A non-successful response comes back as the very same object and does not refresh.
        val refused = Response.error<StartTicketTakeOverParkingResponse>(400, "{}".toResponseBody(null))
        assertSame(refused, repo { refused }.startTicketTakeover(request))
        assertEquals(0, refreshes)

        val door = TicketTakeoverGarageDoorInfo(entranceCode = "1234#", lockTime = 90L)
        // The started parking's id, 42, is the key the door info is stored under.
        val started = Response.success(StartTicketTakeOverParkingResponse(door, Parking(parkingId = 42L)))
        val repo = repo { started }
        assertSame(started, repo.startTicketTakeover(request))
        assertEquals(1, refreshes)
        // Door info is read back by parking id; an id that was never stored gives null.
        assertEquals(door, repo.getGarageDoorInfo(42L))
        assertNull(repo.getGarageDoorInfo(43L))

        // Without a parking the ongoing ones are still refreshed, but the door code has no id to be kept under.
        repo { Response.success(StartTicketTakeOverParkingResponse(door.copy(entranceCode = "9"), null)) }.startTicketTakeover(request)
        assertEquals(2, refreshes)
        // The start without a parking left the entry for 42 as the first start stored it, not with
        // the "9" code.
        assertEquals(door, repo.getGarageDoorInfo(42L))

        // commit() writes synchronously, so the read below sees this entry; text that is not valid
        // JSON reads as null rather than throwing.
        prefs.edit().putString("garage_door_info_43", "{broken").commit()
        assertNull(repo.getGarageDoorInfo(43L))
        // Nothing was logged in this test: not the refused response, and not the unreadable entry.
        assertEquals(emptyList<Throwable>(), logged)
    }
}
