/*
 * Calls FlowTypeChooserImpl.getFlowType for one area at a time and checks which ParkingFlowType2
 * comes back. The chooser is wired with a real ChargingChargingAreaEvaluatorImpl and
 * FlowTypeEvaluatedTracker. Their repositories are proxies answering null or empty StateFlows, so
 * only the ParkingArea from the area helper steers the result. The tests follow the rule order:
 * ticket takeover, ANPR, tap access, the order flows, child areas and multi-choice, missing types,
 * several types, EVC charging, bucket, then time-only areas.
 */
package net.quarotro.android.parking.flows.router

import java.lang.reflect.Proxy
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.MutableStateFlow
import net.quarotro.android.parking.flows.common.network.models.ParkingType
import net.quarotro.android.parking.flows.common.network.models.ParkingType.ANPR_TIME
import net.quarotro.android.parking.flows.common.network.models.ParkingType.EVC_TIME
import net.quarotro.android.parking.flows.common.network.models.ParkingType.NORMAL_BUCKET
import net.quarotro.android.parking.flows.common.network.models.ParkingType.NORMAL_TIME
import net.quarotro.android.parking.flows.common.network.models.ParkingType.TICKET_TAKEOVER
import net.quarotro.android.parkingarea.models.EvcPlugDetails
import net.quarotro.android.parkingarea.models.ParkingArea
import org.junit.Assert.assertEquals
import org.junit.Test
import unnamed.AccountStore
import unnamed.CarRepository
import unnamed.ChargingRepo
import unnamed.DelegatingTracker
import unnamed.ParkingAreaRepository
import unnamed.TicketTakeoverDeepLinkModuleConfig

/** Which parking flow an area opens: the first matching rule, top to bottom, wins. */
class FlowTypeChooserTest {

    /**
     * Every area has id 9 and country SE unless overridden. Each flag defaults to off; parkByOrder
     * and chargeByOrder are nullable so null can be tested against false.
     */
    private fun area(
        types: List<ParkingType>?,
        areaType: String? = null,
        country: String? = "SE",
        ticketTakeover: Boolean = false,
        gated: Boolean = false,
        manualStart: Boolean = false,
        parkByOrder: Boolean? = false,
        chargeByOrder: Boolean? = false,
        childAreas: Boolean = false,
        multiChoice: Boolean = false,
        accessCodeSupport: String? = null,
        plugs: List<EvcPlugDetails> = emptyList(),
    ) = ParkingArea(
        id = 9L, areaName = null, areaStatus = null, areaType = areaType, areaCountryCode = country, operatorName = null,
        parkingTypes = types, signageAreaCode = null, tariffCalculatorModule = null, isMultiChoice = multiChoice,
        isTicketTakeoverEnabled = ticketTakeover, gatedAnprAccess = gated, anprManualStartAllowed = manualStart,
        isParkByOrderFlow = parkByOrder, isChargeByOrderFlow = chargeByOrder, requestChildAreas = childAreas,
        accessCodeSupport = accessCodeSupport, evcPlugs = plugs,
    )

    /**
     * Answers each call by method name alone; arguments are ignored.
     */
    private fun proxy(type: Class<*>, answer: (String) -> Any?): Any =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(type)) { _, m, _ -> answer(m.name) }

    // The chooser and its charging evaluator are internal to the app's module: built and called by reflection.
    // The areas here are never EVC multi-choice areas, so the evaluator hands them back unchanged.
    private fun choose(area: ParkingArea): ParkingFlowType2 {
        val evaluatorType = Class.forName("net.quarotro.android.parking.flows.router.ChargingChargingAreaEvaluatorImpl")
        val evaluator = evaluatorType.getConstructor(ChargingRepo::class.java, ParkingAreaRepository::class.java)
            .newInstance(proxy(ChargingRepo::class.java) { null }, proxy(ParkingAreaRepository::class.java) { null })
        // Only accountsFlow, preferredAccountFlow and getVehiclesFlow get StateFlows (empty or
        // null); every other call on these proxies gets null.
        val tracker = FlowTypeEvaluatedTracker(
            proxy(DelegatingTracker::class.java) { null } as DelegatingTracker,
            proxy(AccountStore::class.java) { name ->
                when (name) {
                    "accountsFlow" -> MutableStateFlow(emptyList<Any>())
                    "preferredAccountFlow" -> MutableStateFlow(null)
                    else -> null
                }
            } as AccountStore,
            proxy(CarRepository::class.java) { name -> if (name == "getVehiclesFlow") MutableStateFlow(emptyList<Any>()) else null } as CarRepository,
            proxy(ParkingAreaRepository::class.java) { null } as ParkingAreaRepository,
        )
        // The constructor is looked up with the evaluator's concrete class as its first parameter
        // type.
        val chooserType = Class.forName("net.quarotro.android.parking.flows.router.FlowTypeChooserImpl")
        val chooser = chooserType.getConstructor(
            evaluatorType, TicketTakeoverDeepLinkModuleConfig::class.java, FlowTypeEvaluatedTracker::class.java,
        ).newInstance(evaluator, TicketTakeoverDeepLinkModuleConfig(), tracker)
        // Ignores resumption: the flow type is read from invoke's return value, which holds only
        // if getFlowType finishes without suspending.
        val done = object : Continuation<Any?> {
            override val context = EmptyCoroutineContext
            override fun resumeWith(result: Result<Any?>) {}
        }
        return chooserType.getMethod("getFlowType", ParkingArea::class.java, Continuation::class.java)
            .invoke(chooser, area, done) as ParkingFlowType2
    }

    @Test
    fun ticketTakeoverEnabledAreasGoToTicketTakeoverBeforeAnyOtherRule() {
        // Without types the flag alone adds TICKET_TAKEOVER; a gated ANPR area with the flag is still a takeover.
        assertEquals(ParkingFlowType2.TicketTakeoverFlow(9L, TICKET_TAKEOVER), choose(area(null, ticketTakeover = true)))
        // The takeover flow carries the area's listed type, here ANPR_TIME, and gating does not
        // divert it.
        assertEquals(
            ParkingFlowType2.TicketTakeoverFlow(9L, ANPR_TIME),
            choose(area(listOf(ANPR_TIME), ticketTakeover = true, gated = true)),
        )
        // An areaType of TicketTakeover leads to the same flow with the flag off.
        assertEquals(ParkingFlowType2.TicketTakeoverFlow(9L, NORMAL_TIME), choose(area(listOf(NORMAL_TIME), areaType = "TicketTakeover")))
    }

    @Test
    fun gatedAnprAreasGoToAnprUnlessManualStartIsAllowedForAnAnprTimeArea() {
        // Gated without manual start goes to ANPR with the listed type.
        assertEquals(ParkingFlowType2.AnprFlow(9L, ANPR_TIME), choose(area(listOf(ANPR_TIME), gated = true)))
        // Manual start changes nothing unless ANPR_TIME is listed, so this area stays in the gated
        // ANPR flow.
        assertEquals(ParkingFlowType2.AnprFlow(9L, NORMAL_TIME), choose(area(listOf(NORMAL_TIME), gated = true, manualStart = true)))
        assertEquals(ParkingFlowType2.ManualAnprFlow(9L, ANPR_TIME), choose(area(listOf(ANPR_TIME), gated = true, manualStart = true)))
        // An ungated area listing ANPR_TIME is a manual (camera) start too.
        assertEquals(ParkingFlowType2.ManualAnprFlow(9L, NORMAL_TIME), choose(area(listOf(NORMAL_TIME, ANPR_TIME))))
    }

    @Test
    fun tapAccessAreaTypeGoesToTapAccess() {
        // The area type is matched ignoring case, so "tapaccess" counts.
        assertEquals(ParkingFlowType2.TapAccessFlow(9L, NORMAL_TIME), choose(area(listOf(NORMAL_TIME), areaType = "tapaccess")))
    }

    @Test
    fun orderFlowsGoBeforeChildAreasAndMultiChoice() {
        // Park by order wins over charge by order and multi-choice, even when the area lists no
        // types.
        assertEquals(ParkingFlowType2.ParkByOrder(9L), choose(area(null, parkByOrder = true, chargeByOrder = true, multiChoice = true)))
        // A null parkByOrder counts as off, so charge by order wins here over child areas.
        assertEquals(ParkingFlowType2.ChargeByOrder(9L), choose(area(null, parkByOrder = null, chargeByOrder = true, childAreas = true)))
    }

    @Test
    fun childAreaAndMultiChoiceAreasFetchAllowedChildrenOnlyForExternalRestriction() {
        // childAreas together with multiChoice gives the Barcelona flow, which carries the whole
        // area rather than its id.
        val barcelona = area(listOf(NORMAL_TIME), childAreas = true, multiChoice = true)
        assertEquals(ParkingFlowType2.BarcelonaAreasFlow(barcelona), choose(barcelona))
        // The flag is true only for exactly "ExternalRestriction"; the lower-case spelling below
        // gives false, so this match is case-sensitive.
        assertEquals(
            ParkingFlowType2.MultiChoiceFlow(9L, true),
            choose(area(null, multiChoice = true, accessCodeSupport = "ExternalRestriction")),
        )
        assertEquals(
            ParkingFlowType2.MultiChoiceFlow(9L, false),
            choose(area(null, multiChoice = true, accessCodeSupport = "externalrestriction")),
        )
    }

    @Test
    fun anAreaWithoutParkingTypesIsMissingTypes() {
        // A null list and an empty list both count as missing types.
        assertEquals(ParkingFlowType2.MissingParkingTypes(9L), choose(area(null)))
        assertEquals(ParkingFlowType2.MissingParkingTypes(9L), choose(area(emptyList())))
    }

    @Test
    fun severalTypesBesidesEvcTimeOpenTheTypeChoiceWithTheFullList() {
        // EVC_TIME is not counted towards several types, but the full list, EVC_TIME included, is
        // handed on to the type choice.
        val types = listOf(NORMAL_TIME, NORMAL_BUCKET, EVC_TIME)
        val area = area(types)
        assertEquals(ParkingFlowType2.MultiParkingTypeFlow(area, 9L, types), choose(area))
        // NORMAL_TIME with EVC_TIME counts as one type: a time-only area.
        assertEquals(ParkingFlowType2.StartStopFlow(9L, NORMAL_TIME), choose(area(listOf(NORMAL_TIME, EVC_TIME))))
    }

    @Test
    fun evcAreasWithPlugsCharge() {
        // An EVC area with at least one plug goes to charging.
        assertEquals(
            ParkingFlowType2.ChargingFlow(9L),
            choose(area(listOf(EVC_TIME), areaType = "EVC", plugs = listOf(EvcPlugDetails(1L, "A", "Available")))),
        )
        // Without plugs, an EVC area that lists only EVC_TIME ends as UnknownFlow rather than
        // start/stop.
        assertEquals(ParkingFlowType2.UnknownFlow, choose(area(listOf(EVC_TIME), areaType = "EVC")))
    }

    @Test
    fun bucketOnlyAreasBuyABucketOfTheirType() {
        // An area with only NORMAL_BUCKET buys a bucket of that type.
        assertEquals(ParkingFlowType2.BucketFlow(9L, NORMAL_BUCKET), choose(area(listOf(NORMAL_BUCKET))))
    }

    @Test
    fun timeOnlyAreasSetAnEndTimeInTheNetherlandsAndStartStopElsewhere() {
        // The country is compared ignoring case, so "nl" picks the set-end-time flow.
        assertEquals(ParkingFlowType2.SetEndTimeFlow(9L, NORMAL_TIME), choose(area(listOf(NORMAL_TIME), country = "nl")))
        assertEquals(ParkingFlowType2.StartStopFlow(9L, NORMAL_TIME), choose(area(listOf(NORMAL_TIME), country = "SE")))
        // A lone PRE_BOOKING type matches no rule and gets UnknownFlow.
        assertEquals(ParkingFlowType2.UnknownFlow, choose(area(listOf(ParkingType.PRE_BOOKING))))
    }
}
