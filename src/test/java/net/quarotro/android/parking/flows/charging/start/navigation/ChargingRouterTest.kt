/*
 * Drives ChargingRouter.findNextStep through Proxy fakes whose answers are read from the mutable
 * fields at the top. Each test sets vehicles, the availability flag, the linked area result and
 * the flow type, then calls next. next builds a new router on each call, so a changed field takes
 * effect on the following call. The tests cover the step after each FlowScreen and the order
 * getParkingAreaId uses between a loaded area and a raw id.
 */
package net.quarotro.android.parking.flows.charging.start.navigation

import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import net.quarotro.android.carrepo.api.dto.Car
import net.quarotro.android.parking.flows.common.network.models.ParkingType
import net.quarotro.android.parking.flows.router.FlowTypeChooser
import net.quarotro.android.parking.flows.router.ParkingFlowType2
import net.quarotro.android.parkingarea.models.ParkingArea
import net.quarotro.android.parkingarearepo.ParkingAreaResult
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test
import unnamed.ActionCallbacks3
import unnamed.AvailabilityState
import unnamed.CarRepository
import unnamed.ParkingAreaRepository
import unnamed.PlugState

/** Which screen follows which in the charging start flow, and when parking is offered as an add-on. */
class ChargingRouterTest {

    /**
     * The default values together give the case in which parking is offered: one car added by the
     * test, flag on, area 7 loaded, a SetEndTimeFlow.
     */
    private var vehicles: List<Car> = emptyList()
    private var flagAvailable = true
    private var linkedArea: ParkingAreaResult = ParkingAreaResult.Data(area(7L))
    private var flowType: ParkingFlowType2 = ParkingFlowType2.SetEndTimeFlow(7L, ParkingType.UNKNOWN)

    private fun area(id: Long) = ParkingArea(
        id = id, areaName = null, areaStatus = null, areaType = null, areaCountryCode = null,
        operatorName = null, parkingTypes = null, signageAreaCode = null, tariffCalculatorModule = null,
    )

    /**
     * Every interface method is answered by its name alone, with arguments ignored. A method that
     * gets null for a primitive return type makes the proxy throw a NullPointerException.
     */
    private inline fun <reified T> fake(crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, _ -> answer(m.name) } as T

    /**
     * chargingFlags, carRepository and flowTypeChooser give the same answer to every method: the
     * flag, a flow of the current vehicles, and the current flow type.
     */
    private fun router() = ChargingRouter(
        parkingAreaRepo = fake<ParkingAreaRepository> { if (it == "refreshParkingArea") linkedArea else null },
        chargingFlags = fake<AvailabilityState> { flagAvailable },
        carRepository = fake<CarRepository> { MutableStateFlow(vehicles) },
        flowTypeChooser = fake<FlowTypeChooser> { flowType },
        vehicleSelectionMutator = fake<ActionCallbacks3> { null },
    )

    /**
     * The test's requiresDuration and linked go in as the third and fourth PlugState values. The
     * default linked id 7 matches the id of the loaded area.
     */
    private fun next(screen: FlowScreen, requiresDuration: Boolean = false, linked: Long? = 7L) =
        runBlocking { router().findNextStep(screen, PlugState(1L, true, requiresDuration, linked)) }

    private fun aCar() = Car("ABC123", "SE")

    @Test
    fun aPlugThatRequiresADurationGoesToSetTimeFirst() {
        vehicles = listOf(aCar())
        // Even with a linked area available, a plug that requires a duration goes to SET_TIME
        // before parking is offered.
        assertEquals(NextFlowStep.SET_TIME, next(FlowScreen.SELECT_PLUG, requiresDuration = true))
    }

    @Test
    fun aLinkedSetEndTimeAreaIsOfferedAsIncludedParkingAfterThePlugOrTheTime() {
        vehicles = listOf(aCar())
        assertEquals(NextFlowStep.INCLUDE_PARKING, next(FlowScreen.SELECT_PLUG))
        assertEquals(NextFlowStep.INCLUDE_PARKING, next(FlowScreen.SET_TIME, requiresDuration = true))
    }

    @Test
    fun parkingIsNotOfferedWithoutVehiclesALinkedAreaTheFlagALoadedAreaOrASetEndTimeFlow() {
        vehicles = listOf(aCar())
        assertEquals("no linked area", NextFlowStep.CONFIRMATION, next(FlowScreen.SELECT_PLUG, linked = null))
        // A linked id of 0 is treated the same as no linked area.
        assertEquals("linked id 0", NextFlowStep.CONFIRMATION, next(FlowScreen.SET_TIME, linked = 0L))
        // Each case changes one input and restores it afterwards, so every CONFIRMATION result
        // traces back to a single missing condition.
        flagAvailable = false
        assertEquals("flag off", NextFlowStep.CONFIRMATION, next(FlowScreen.SELECT_PLUG))
        flagAvailable = true
        linkedArea = ParkingAreaResult.UnknownError
        assertEquals("area not loaded", NextFlowStep.CONFIRMATION, next(FlowScreen.SELECT_PLUG))
        linkedArea = ParkingAreaResult.Data(area(7L))
        flowType = ParkingFlowType2.UnknownFlow
        assertEquals("other flow", NextFlowStep.CONFIRMATION, next(FlowScreen.SELECT_PLUG))
        flowType = ParkingFlowType2.SetEndTimeFlow(7L, ParkingType.UNKNOWN)
        vehicles = emptyList()
        assertEquals("no vehicles", NextFlowStep.CONFIRMATION, next(FlowScreen.SET_TIME))
    }

    @Test
    fun confirmationEndsAreaInfoGoesBackAndIncludedParkingLeadsToConfirmation() {
        vehicles = listOf(aCar())
        assertEquals(NextFlowStep.NONE, next(FlowScreen.CONFIRMATION))
        assertEquals(NextFlowStep.BACK, next(FlowScreen.AREA_INFO))
        assertEquals(NextFlowStep.CONFIRMATION, next(FlowScreen.INCLUDE_PARKING))
    }

    @Test
    fun theLoadedAreaIdWinsOverTheRawIdAndNeitherThrows() {
        // One router is used throughout, so the ids set on its properties stay in place for the
        // later calls.
        val router = router()
        try {
            // fail throws an AssertionError, which the IllegalStateException catch does not
            // swallow, so the test fails if no exception is thrown.
            router.getParkingAreaId(); fail("no id given")
        } catch (expected: IllegalStateException) {
        }
        router.parkingAreaId = 3L
        assertEquals(3L, router.getParkingAreaId())
        // The loaded area's id 9 takes precedence over the raw id 3.
        router.parkingArea = area(9L)
        assertEquals(9L, router.getParkingAreaId())
    }
}
