/*
 * Exercises ChargingChargingAreaEvaluatorImpl.evaluateReplacement with proxy repositories whose
 * answers the tests set through mutable fields. For an EVC multi-choice area, the evaluator first
 * asks ChargingRepo for its multi-choice link. For a usable linked id, it then asks
 * ParkingAreaRepository to refresh that area. multiChoiceAsked and refreshed record which of these
 * calls happened, and with what arguments.
 */
package net.quarotro.android.parking.flows.router

import java.lang.reflect.Proxy
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import net.quarotro.android.chargingrepo.api.dto.ChargingAreaForMultiChoice
import net.quarotro.android.parkingarea.models.ParkingArea
import net.quarotro.android.parkingarearepo.ParkingAreaResult
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import unnamed.ChargingRepo
import unnamed.ChargingRepo.ChargingAreaResult
import unnamed.ParkingAreaRepository

/** A multi-choice EV charging area opens its linked charging area instead of itself. */
class ChargingChargingAreaEvaluatorImplTest {

    /**
     * By default the link points to area 77; tests reassign it to model no id, id 0 or a failed
     * lookup.
     */
    private var multiChoiceAnswer: ChargingAreaResult<ChargingAreaForMultiChoice> =
        ChargingAreaResult.ChargingAreaSuccess(ChargingAreaForMultiChoice(77L))
    /**
     * What refreshParkingArea hands back; the linked area 77 itself is not multi-choice.
     */
    private var linkedArea: ParkingAreaResult = ParkingAreaResult.Data(area(77L, "EVC", false))
    /**
     * Each refresh call is logged as the pair of its first two arguments.
     */
    private val refreshed = mutableListOf<List<Any?>>()
    private var multiChoiceAsked = 0

    private fun area(id: Long, type: String?, multiChoice: Boolean) = ParkingArea(
        id = id, areaName = null, areaStatus = null, areaType = type, areaCountryCode = null, operatorName = null,
        parkingTypes = null, signageAreaCode = null, tariffCalculatorModule = null, isMultiChoice = multiChoice,
    )

    // The evaluator is internal to the app's module: built and called by reflection; the stand-ins never suspend.
    private fun evaluate(area: ParkingArea): ParkingArea {
        // Every other method answers null; the canned result is returned directly rather than
        // through the continuation.
        val charging = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ChargingRepo::class.java)) { _, m, _ ->
            if (m.name == "getChargingAreaFromMultiChoice") multiChoiceAnswer.also { multiChoiceAsked++ } else null
        }
        val areas = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ParkingAreaRepository::class.java)) { _, m, args ->
            if (m.name == "refreshParkingArea") linkedArea.also { refreshed += listOf(args[0], args[1]) } else null
        }
        val type = Class.forName("net.quarotro.android.parking.flows.router.ChargingChargingAreaEvaluatorImpl")
        val evaluator = type.getConstructor(ChargingRepo::class.java, ParkingAreaRepository::class.java).newInstance(charging, areas)
        // Ignores resumption: the result is taken from invoke's return value, which holds only
        // because neither repository suspends.
        val done = object : Continuation<Any?> {
            override val context = EmptyCoroutineContext
            override fun resumeWith(result: Result<Any?>) {}
        }
        return type.getMethod("evaluateReplacement", ParkingArea::class.java, Continuation::class.java)
            .invoke(evaluator, area, done) as ParkingArea
    }

    @Test
    fun onlyAnAreaThatIsBothEvcAndMultiChoiceIsReplaced() {
        // A non-multi-choice EVC area, a multi-choice non-EVC area and an area with a null type
        // each come back as the very same instance.
        for (area in listOf(area(5L, "EVC", false), area(5L, "SET", true), area(5L, null, false))) {
            assertSame(area, evaluate(area))
        }
        // None of the three reached the charging lookup, so the type and flag checks come before
        // it.
        assertEquals(0, multiChoiceAsked)
    }

    @Test
    fun anEvcMultiChoiceAreaOpensItsLinkedChargingAreaFromTheCache() {
        // The type check ignores case, so "evc" matches, and the linked area 77 replaces area 5.
        assertEquals(77L, evaluate(area(5L, "evc", true)).id)
        // One refresh, for id 77, with false as its second argument.
        assertEquals(listOf(listOf<Any?>(77L, false)), refreshed)
    }

    @Test
    fun withoutAUsableLinkedChargingAreaTheAreaItselfIsKept() {
        val area = area(5L, "EVC", true)
        // A null link, a link of 0 and a failed lookup each keep the original area.
        multiChoiceAnswer = ChargingAreaResult.ChargingAreaSuccess(ChargingAreaForMultiChoice(null))
        assertSame("no linked id", area, evaluate(area))
        multiChoiceAnswer = ChargingAreaResult.ChargingAreaSuccess(ChargingAreaForMultiChoice(0L))
        assertSame("linked id 0", area, evaluate(area))
        multiChoiceAnswer = ChargingAreaResult.ChargingAreaFailure(code = 500)
        assertSame("lookup failed", area, evaluate(area))
        // None of those three cases went on to refresh an area.
        assertEquals(emptyList<Any?>(), refreshed)
        multiChoiceAnswer = ChargingAreaResult.ChargingAreaSuccess(ChargingAreaForMultiChoice(77L))
        // A valid link whose area fails to load also falls back to the original area.
        linkedArea = ParkingAreaResult.UnknownError
        assertSame("linked area not loaded", area, evaluate(area))
    }
}
