/*
 * Builds WheelDurationHandlerImpl with Proxy fakes and a Clock fixed at now, then calls
 * searchByDurations(limits) to set the allowed range before chips, end times or getOptions are
 * used. Each selection the handler reports goes through the ListenerCallbacks fake into selected.
 * getOptions reads the current choice from the selection flow that the DurationProvider2 fake
 * returns. The area reaches the handler only through navigation's getDialog, which returns a
 * session whose getOptionalValue yields the NavKey. Without that area, the first search result is
 * ChooserNotFoundState and selections throw.
 */
package net.quarotro.android.parking.flows.parkbyorder.choosers.wheelchooser

import java.lang.reflect.Proxy
import kotlin.time.Clock
import kotlin.time.Instant
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import net.quarotro.android.parking.flows.parkbyorder.common.choices.parkingarea.FreeParkingUX
import net.quarotro.android.parking.flows.parkbyorder.common.ui.wheel.minmaxchip.ChipState
import net.quarotro.android.parking.flows.parkbyorder.common.viewmodel.CalculateOrderHandler
import net.quarotro.android.parking.flows.parkbyorder.navigation.impl.ParkByOrderFlowNavigation
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import unnamed.AdjustedStateHandler
import unnamed.AppContext
import unnamed.ChooserNotFoundState
import unnamed.DurationChooserTracker
import unnamed.DurationFormatter
import unnamed.DurationProvider2
import unnamed.EndTimePickerState
import unnamed.ListenerCallbacks
import unnamed.NavKey
import unnamed.ParkByOrderRouterAdapter
import unnamed.ParkByOrderSession
import unnamed.SelectedDuration

/** The park-by-order wheel: chips, end times and the end-time picker work on durations measured from now. */
class WheelDurationHandlerImplTest {

    /**
     * Every end time in these tests is built as now plus or minus whole minutes, so each duration
     * is the end time minus now.
     */
    private val now = 1_700_000_000_000L
    private val minute = 60_000L
    /**
     * Runs from 900_000 ms (15 min) to 7_200_000 ms (120 min) in 300_000 ms steps.
     */
    private val limits = 15 * minute..120 * minute step 5 * minute
    /**
     * The DurationProvider2 fake returns this flow from every call, so a test sets the current
     * choice by writing its value.
     */
    private val selection = MutableStateFlow<SelectedDuration?>(null)
    private val selected = mutableListOf<SelectedDuration>()

    private val area = NavKey(
        5L, "OnStreet", 5L, null, "", "Zone", "SE", null, false, null, null, null, null, null, null, false, "", false,
        FreeParkingUX.OPTIONAL_START_FREE_PARKING, false,
    )

    private inline fun <reified T> fake(crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, _ -> answer(m.name) } as T

    /**
     * withArea false makes getDialog return null, so no session and no area reach the handler.
     */
    private fun handler(withArea: Boolean = true): WheelDurationHandlerImpl {
        val session = fake<ParkByOrderSession> { if (it == "getOptionalValue") area else null }
        val navigation = fake<ParkByOrderFlowNavigation> { if (it == "getDialog" && withArea) session else null }
        return WheelDurationHandlerImpl(
            fake<CalculateOrderHandler> { MutableStateFlow(CalculateOrderHandler.State.Loading) },
            fake<DurationProvider2> { selection },
            object : ListenerCallbacks {
                override fun onDismissed() {}
                override fun onItemSelected(item: SelectedDuration) { selected += item }
            },
            ParkByOrderRouterAdapter(navigation),
            DurationFormatter(object : AppContext() {}),
            fake<DurationChooserTracker> { null },
            object : Clock { override fun now() = Instant.fromEpochMilliseconds(now) },
            AdjustedStateHandler(),
        )
    }

    @Test
    fun theChipsSelectTheExactBoundsOfTheLimits() {
        val handler = handler()
        // The flow returned here is never collected, yet the later chip selections still find the
        // limits.
        handler.searchByDurations(limits)
        // Each chip selects the matching bound of limits, 120 and 15 minutes, and the labels play
        // no part in the result.
        handler.onValueSelected(ChipState.MaxTimeChip("2 h", true))
        handler.onValueSelected(ChipState.MinTimeChip("15 min"))
        assertEquals(listOf(SelectedDuration.TimeBased(120 * minute), SelectedDuration.TimeBased(15 * minute)), selected)
    }

    @Test
    fun anEndTimeBecomesTheDurationFromNowWithinTheLimits() {
        val handler = handler()
        handler.searchByDurations(limits)
        // now + 2_700_000 gives 45 minutes, which is inside 15 to 120.
        handler.setAllowedDuration(now + 45 * minute)
        // An end time already past lands on the shortest duration.
        handler.setAllowedDuration(now - 10 * minute)
        assertEquals(listOf(SelectedDuration.TimeBased(45 * minute), SelectedDuration.TimeBased(15 * minute)), selected)
    }

    @Test
    fun theEndTimePickerSpansNowPlusTheLimitsAndStartsAtTheChosenDuration() {
        val handler = handler()
        handler.searchByDurations(limits)
        selection.value = SelectedDuration.TimeBased(30 * minute)
        // The state holds the chosen end time, then the earliest and latest ones: now + 1_800_000,
        // now + 900_000, now + 7_200_000.
        assertEquals(EndTimePickerState(now + 30 * minute, now + 15 * minute, now + 120 * minute), handler.getOptions())
    }

    @Test
    fun withoutAParkingAreaTheChooserIsNotFoundAndSelectionsFail() {
        val handler = handler(withArea = false)
        // assertSame fits because ChooserNotFoundState is a single object.
        assertSame(ChooserNotFoundState, runFirst(handler))
        try {
            // The IllegalArgumentException is thrown before anything is reported, so selected
            // stays empty.
            handler.onValueSelected(ChipState.MinTimeChip("15 min"))
            throw AssertionError("a selection before the limits are known must fail")
        } catch (expected: IllegalArgumentException) {
        }
        assertEquals(emptyList<SelectedDuration>(), selected)
    }

    @Test
    fun theEndTimePickerNeedsATimeBasedChoice() {
        val handler = handler()
        handler.searchByDurations(limits)
        try {
            // The selection flow still holds null, so there is no time-based choice and getOptions
            // throws.
            handler.getOptions()
            throw AssertionError("no duration chosen must fail")
        } catch (expected: IllegalArgumentException) {
        }
    }

    /**
     * first() takes the first emission and then stops collecting.
     */
    private fun runFirst(handler: WheelDurationHandlerImpl) =
        runBlocking { handler.searchByDurations(limits).first() }
}
