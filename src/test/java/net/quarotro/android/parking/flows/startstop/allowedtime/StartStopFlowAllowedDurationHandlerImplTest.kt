/*
 * Builds StartStopFlowAllowedDurationHandlerImpl over a real AllowedTimeRepoImpl whose
 * AllowedTimeApi proxy returns a canned Retrofit response. It then reads the handler's state as a
 * DataLoadState range in milliseconds. The limits arrive in minutes and are converted, kept
 * between zero and a year, and kept with min no greater than max. Each request's area id and body
 * are recorded so the test can check what was asked.
 */
package net.quarotro.android.parking.flows.startstop.allowedtime

import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import net.quarotro.android.allowedtimerepo.AllowedTimeNetworkClientRequest
import net.quarotro.android.allowedtimerepo.AllowedTimeNetworkClientResult
import net.quarotro.android.allowedtimerepo.AllowedTimeRepoImpl
import net.quarotro.android.ongoingparkingrepo.OngoingParkingRepo
import net.quarotro.android.parking.flows.common.network.models.ParkingType
import net.quarotro.android.parkingarea.models.ParkingArea
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.Response
import unnamed.AccountSelection
import unnamed.ActionCallbacks3
import unnamed.AllowedTimeApi
import unnamed.AreaSpecificInfoRepository
import unnamed.BooleanPredicate
import unnamed.CrashlyticsLogger
import unnamed.DataLoadState
import unnamed.NavigationController
import unnamed.ParkingAreaProvider
import unnamed.VehicleUserChoice

/** The start/stop flow's allowed duration range, from the zone's limits or a year when it sets none. */
class StartStopFlowAllowedDurationHandlerImplTest {

    private val minute = 60_000L
    /**
     * 365 days in milliseconds: 31_536_000_000.
     */
    private val year = 365L * 24 * 60 * minute
    /**
     * The first two arguments of each postAllowedMinutes call: the area id and the request body.
     */
    private val requests = mutableListOf<List<Any?>>()

    private inline fun <reified T> fake(crossinline answer: (String, Array<Any?>?) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, args -> answer(m.name, args) } as T

    private fun range(answer: Response<AllowedTimeNetworkClientResult>): DataLoadState {
        // Every call other than postAllowedMinutes gets null.
        val api = fake<AllowedTimeApi> { name, args -> if (name == "postAllowedMinutes") answer.also { requests += args!!.take(2) } else null }
        val crashlytics = FirebaseCrashlytics::class.java.getDeclaredConstructors()[0].let {
            it.isAccessible = true
            it.newInstance(*arrayOfNulls(it.parameterCount)) as FirebaseCrashlytics
        }
        // The area's first type is START_STOP, so that is the type the request is expected to
        // name.
        val area = ParkingArea(
            id = 12L, areaName = null, areaStatus = null, areaType = null, areaCountryCode = "SE", operatorName = null,
            parkingTypes = listOf(ParkingType.START_STOP, ParkingType.NORMAL_TIME), signageAreaCode = null, tariffCalculatorModule = null,
        )
        // Unconfined starts coroutines in the calling thread until they suspend. Since the proxy
        // answers without suspending, state.value already holds the result when read.
        val scope = CoroutineScope(Dispatchers.Unconfined)
        try {
            val handler = StartStopFlowAllowedDurationHandlerImpl(
                AllowedTimeRepoImpl(api, CrashlyticsLogger(crashlytics)),
                NavigationController(
                    BooleanPredicate { false }, fake<OngoingParkingRepo> { _, _ -> null },
                    fake<AreaSpecificInfoRepository> { _, _ -> null }, fake<ActionCallbacks3> { _, _ -> null },
                ),
                fake<AccountSelection> { _, _ -> MutableStateFlow(null) },
                fake<VehicleUserChoice> { _, _ -> MutableStateFlow(null) },
                fake<ParkingAreaProvider> { _, _ -> area },
                scope,
            )
            return handler.state.value
        } finally {
            scope.cancel()
        }
    }

    /**
     * Minimum and maximum in minutes; the other two fields are null.
     */
    private fun limits(min: Long?, max: Long?) = Response.success(AllowedTimeNetworkClientResult(min, max, null, null))

    @Test
    fun theZonesMinuteLimitsBecomeTheRangeAskedForTheAreasFirstType() {
        assertEquals(DataLoadState.Data(15 * minute, 120 * minute), range(limits(15L, 120L)))
        // single() also proves that the handler sent exactly one request.
        val request = requests.single()
        assertEquals(12L, request[0])
        assertEquals("START_STOP", (request[1] as AllowedTimeNetworkClientRequest).parkingType)
        // With the account flow holding null, parkingUserId is sent as 0.
        assertEquals(0L, (request[1] as AllowedTimeNetworkClientRequest).parkingUserId)
    }

    @Test
    fun withoutLimitsTheRangeIsZeroToAYear() {
        // Both limits null: the range is 0 to 365 days.
        assertEquals(DataLoadState.Data(0L, year), range(limits(null, null)))
        // A failed request counts as no limits.
        assertEquals(DataLoadState.Data(0L, year), range(Response.error(500, okhttp3.ResponseBody.create(null, ""))))
    }

    @Test
    fun theRangeIsKeptBetweenZeroAndAYearAndNeverInverts() {
        // A negative minimum is raised to 0; the 30-minute maximum becomes 1_800_000 ms.
        assertEquals(DataLoadState.Data(0L, 30 * minute), range(limits(-5L, 30L)))
        // A minimum of 60 above a maximum of 30 lifts the maximum to 60 minutes, so the range
        // collapses instead of inverting.
        assertEquals(DataLoadState.Data(60 * minute, 60 * minute), range(limits(60L, 30L)))
        // Two years of minutes, 1_051_200, is cut down to one year.
        assertEquals(DataLoadState.Data(0L, year), range(limits(null, 2 * 365L * 24 * 60)))
    }
}
