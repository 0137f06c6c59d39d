/*
 * Tests ChargingRepositoryImpl with a hand-written ChargingApi. The methods the tests use answer
 * from fields a test sets, and every other method fails the test. postStartCharging wraps a
 * started session in ChargingAreaSuccess and triggers one poll of the ongoing sessions. A missing
 * body, a refusal or an exception becomes a ChargingAreaFailure that carries the status code or
 * the exception. ongoingChargings is filled by polling once something collects it, and
 * overrideChargingStatus rewrites one session's status in it.
 */
package net.quarotro.android.chargingrepo.impl

import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import net.quarotro.android.chargingrepo.api.dto.ChargingAreaForMultiChoice
import net.quarotro.android.chargingrepo.api.dto.ChargingAreaInfo
import net.quarotro.android.chargingrepo.api.dto.ChargingAreaPlugs
import net.quarotro.android.chargingrepo.api.dto.ChargingPriceInfo
import net.quarotro.android.chargingrepo.api.dto.ChargingPriceInfoEstimate
import net.quarotro.android.chargingrepo.api.dto.ChargingSessionInfo
import net.quarotro.android.chargingrepo.api.dto.ChargingSessionInfoDetails
import net.quarotro.android.chargingrepo.api.dto.ChargingSessionStartedInfo
import net.quarotro.android.chargingrepo.api.dto.ChargingStatus
import net.quarotro.android.chargingrepo.api.dto.OngoingChargingSessions
import net.quarotro.android.chargingrepo.api.dto.StartChargingRequest
import net.quarotro.android.version.TargetPlatform
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Response
import unnamed.ChargingApi
import unnamed.ChargingRepo.ChargingAreaResult.ChargingAreaFailure
import unnamed.ChargingRepo.ChargingAreaResult.ChargingAreaSuccess
import unnamed.CrashlyticsLogger
import unnamed.TargetPlatformInfo

/** The charging flows' server calls: starting a session, the plugs and price of an area, and the polled ongoing sessions. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ChargingRepositoryImplTest {

    /**
     * The lambda runs inside the call, so a test can make the start call throw.
     */
    private var started: () -> Response<ChargingSessionStartedInfo> = { throw AssertionError() }
    /**
     * plugs and price are read with !!, so a test that reaches them must set them first.
     */
    private var plugs: Response<ChargingAreaPlugs>? = null
    private var price: Response<ChargingPriceInfo>? = null
    /**
     * The sessions that every poll returns; polls counts the polls.
     */
    private var ongoing = emptyList<ChargingSessionInfo>()
    private var polls = 0
    /**
     * The isAutomotive and newChargingFlowEnabled arguments of each start call, in call order.
     */
    private val startFlags = mutableListOf<Pair<Boolean, Boolean>>()

    private val api = object : ChargingApi {
        override suspend fun getChargingOnlyArea(multiChoiceAreaId: Long): Response<ChargingAreaForMultiChoice> = throw AssertionError()
        override suspend fun retryChargingSession(sessionId: Long): Response<Unit> = throw AssertionError()
        override suspend fun startParkingCharging(startCharging: StartChargingRequest, isAutomotive: Boolean, newChargingFlowEnabled: Boolean) =
            started().also { startFlags += isAutomotive to newChargingFlowEnabled }
        override suspend fun getChargingAreaPlugs(parkingAreaId: Long) = plugs!!
        override suspend fun getOngoingChargingSessions() = Response.success(OngoingChargingSessions(ongoing)).also { polls++ }
        override suspend fun getChargingPriceEstimate(areaId: Long, plugId: Long, parkingUserId: Long, startDate: Long, endDate: Long, carCountryCode: String, carLicenseNumber: String): Response<ChargingPriceInfoEstimate> = throw AssertionError()
        override suspend fun getChargingAreaInfo(parkingAreaId: Long): Response<ChargingAreaInfo> = throw AssertionError()
        override suspend fun stopParking(parkingId: Long, isAutomotive: Boolean, isCharging: Boolean?): Response<Unit> = throw AssertionError()
        override suspend fun getChargingSessionDetails(sessionId: Long): Response<ChargingSessionInfoDetails> = throw AssertionError()
        override suspend fun getChargingPrice(areaId: Long, plugId: Long?, parkingUserId: Long?, carCountryCode: String?, carLicenseNumber: String?) = price!!
        override suspend fun cancelChargingSession(sessionId: Long): Response<Unit> = throw AssertionError()
    }

    /**
     * Unconfined runs the repository's work on the calling thread, so effects such as the poll
     * have happened when a call returns.
     */
    private val repo = ChargingRepositoryImpl(
        api,
        TargetPlatformInfo(TargetPlatform.MOBILE, "project", 1),
        // Not reached on these paths: only malformed JSON is logged.
        CrashlyticsLogger(FirebaseCrashlytics::class.java.declaredConstructors[0].run {
            isAccessible = true
            newInstance(*arrayOfNulls(parameterCount)) as FirebaseCrashlytics
        }),
        Dispatchers.Unconfined,
    )

    /**
     * An error answer with an empty JSON object body, so only the status code differs between
     * calls.
     */
    private fun <T> refused(code: Int): Response<T> = Response.error(code, "{}".toResponseBody("application/json".toMediaType()))

    /**
     * Only the id and status vary; the other positional values are fixed.
     */
    private fun session(id: Long, status: String) = ChargingSessionInfo(
        id, 1L, null, status, null, null, null, null, null, 5L, 6L, false, "SE", "Area", "ABC123", "SE",
    )

    @Test
    fun aStartedSessionPollsTheOngoingOnesAndAStartWithoutSessionOrRefusedIsAFailure() = runBlocking {
        val info = ChargingSessionStartedInfo(id = 9L)
        started = { Response.success(info) }
        assertEquals(ChargingAreaSuccess(info), repo.postStartCharging(StartChargingRequest()))
        // With the MOBILE platform the start call is sent with isAutomotive false and the new
        // charging flow enabled.
        assertEquals(listOf(false to true), startFlags)
        // A successful start fetches the ongoing sessions once.
        assertEquals(1, polls)

        started = { Response.success(null) }
        // A 200 answer without a body is still a failure and carries code 200.
        assertEquals(200, (repo.postStartCharging(StartChargingRequest()) as ChargingAreaFailure).code)
        started = { refused(409) }
        assertEquals(409, (repo.postStartCharging(StartChargingRequest()) as ChargingAreaFailure).code)
        val offline = IOException("offline")
        started = { throw offline }
        // assertSame checks that the failure keeps the thrown IOException itself.
        assertSame(offline, (repo.postStartCharging(StartChargingRequest()) as ChargingAreaFailure).exception)
    }

    @Test
    fun anAreaWithoutPlugDetailsHasNoPlugsButAPriceWithoutBodyIsAFailure() = runBlocking {
        plugs = Response.success(null)
        // A plug answer without a body gives an empty ChargingAreaPlugs as a success.
        assertEquals(ChargingAreaSuccess(ChargingAreaPlugs()), repo.getPlugInfo(6L))
        price = Response.success(null)
        // A price answer without a body is a failure that carries the status and its message, OK
        // for a Retrofit 200 success.
        assertEquals(ChargingAreaFailure(code = 200, errorMessage = "OK"), repo.getChargingPrice(6L, null, null, "SE", "ABC123"))
    }

    @Test
    fun aSubscriberGetsThePolledSessionsAndAStatusOverrideChangesOnlyThatSession() {
        ongoing = listOf(session(1L, "START_REQUEST"), session(2L, "START_SUCCESSFUL"))
        // Unconfined lets the collector start and receive the first poll before launch returns.
        val scope = CoroutineScope(Dispatchers.Unconfined)
        // Collecting starts the polling, so value can be checked on the next line.
        scope.launch { repo.ongoingChargings.collect {} }
        assertEquals(ongoing, repo.ongoingChargings.value)

        // Only session 1's rawStatus changes, session 2 keeps START_SUCCESSFUL, and session 1's
        // derivedStatus follows the new status.
        repo.overrideChargingStatus(1L, ChargingStatus.STOPPING)
        assertEquals(listOf("STOPPING", "START_SUCCESSFUL"), repo.ongoingChargings.value.map { it.rawStatus })
        assertEquals(ChargingStatus.STOPPING, repo.ongoingChargings.value[0].derivedStatus.value)
        // Cancels the collector so that it does not outlive the test.
        scope.cancel()
    }
}
