/*
 * Builds a real OngoingParkingsContainerViewModel, then reads the first non-empty chargingState it
 * emits. Its ChargingRepo proxy serves a fixed list of sessions, and its last Clock is frozen at
 * now. Every other collaborator is a proxy returning empty flows, null or false. Each card's
 * values therefore come only from its session's status, times and the fields left null.
 */
package net.quarotro.android.parking.flows.set.ongoingparkings.ongoingcards.container

import java.lang.reflect.Proxy
import kotlin.time.Clock
import kotlin.time.ExperimentalTime
import kotlin.time.Instant
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import net.quarotro.android.chargingrepo.api.dto.ChargingSessionInfo
import net.quarotro.android.chargingrepo.api.dto.ChargingStatus
import net.quarotro.android.parking.flows.set.ongoingparkings.OngoingTimeUpdateHelper
import org.junit.Assert.assertEquals
import org.junit.Test
import unnamed.AccountStore
import unnamed.ChargingRepo
import unnamed.DelegatingTracker
import unnamed.FeatureFlagChecker
import unnamed.KeyValueStore
import unnamed.OngoingChargingTracker
import unnamed.ParkingsAnalyticsTracker
import unnamed.PurchaseOrderRepository

/** The home's charging cards: the share of the charging window left, and what a session lacks. */
@OptIn(ExperimentalTime::class)
class OngoingParkingsContainerViewModelTest {

    /**
     * The frozen time in epoch milliseconds, shared by the injected clock and the session times.
     */
    private val now = 100_000L

    private inline fun <reified T> fake(crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, method, _ -> answer(method.name) } as T

    /**
     * Only id, status, start and end vary, so differences between cards come from these four.
     */
    private fun session(id: Long, status: String, start: Long?, end: Long?) =
        ChargingSessionInfo(id, 77, null, status, null, start, end, null, null, 12, null, null, "SE", null, null, null)

    private fun cards(vararg sessions: ChargingSessionInfo): List<ParkingCardState.ChargingParkingCardState> {
        // Cancelled in finally, so the view model's work stops after the first read.
        val scope = CoroutineScope(Dispatchers.Default)
        try {
            val tracker = fake<DelegatingTracker> { null }
            val viewModel = OngoingParkingsContainerViewModel(
                fake<PurchaseOrderRepository> { MutableStateFlow(emptyList<Any>()) },
                OngoingTimeUpdateHelper(Clock.System),
                fake<ChargingRepo> { if (it == "getOngoingChargings") MutableStateFlow(sessions.toList()) else null },
                ParkingsAnalyticsTracker(tracker),
                OngoingChargingTracker(tracker),
                scope,
                fake<AccountStore> { MutableStateFlow(emptyList<Any>()) },
                FeatureFlagChecker(fake<KeyValueStore> { false }),
                object : Clock { override fun now() = Instant.fromEpochMilliseconds(now) },
            )
            // Waits past empty lists until the sessions have been mapped into cards; the cards
            // keep the order of the sessions.
            return runBlocking { viewModel.chargingState.first { it.isNotEmpty() } }
        } finally {
            scope.cancel()
        }
    }

    @Test
    fun theCardShowsTheShareOfTheChargingWindowLeftAndNoneOnceItIsOver() {
        // The running session started 250 ms before now and ends 750 ms after, a 1000 ms window,
        // so the share left is 750 / 1000 = 0.75.
        val (running, over) = cards(session(1, "START_SUCCESSFUL", now - 250, now + 750), session(2, "STOPPED", now - 2000, now - 1000))
        assertEquals(0.75f, running.progress, 0.0001f)
        // timeSinceStart is now minus start: 100_000 - 99_750 = 250.
        assertEquals(250L, running.timeSinceStart)
        assertEquals(ChargingStatus.START_SUCCESSFUL, running.status)
        // The stopped session's window lies wholly in the past, so its progress is 0, not
        // negative.
        assertEquals(0f, over.progress, 0.0001f)
    }

    @Test
    fun aSessionWithoutAccountOrStartCountsAsPrivateAndJustStarted() {
        // With a null start, timeSinceStart is 0 rather than counted from the epoch.
        val card = cards(session(3, "START_SUCCESSFUL", null, now + 1000)).single()
        // With the account fields left null, the card counts as private and its payment type is
        // the empty string.
        assertEquals(true, card.isPrivateAccount)
        assertEquals("", card.paymentType)
        assertEquals(0L, card.timeSinceStart)
    }
}
