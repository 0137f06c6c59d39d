package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import net.quarotro.android.ongoingparkingrepo.fetching.IsAppForegroundFlow
import net.quarotro.android.ongoingparkingrepo.fetching.ParkingsFetcherImpl
import net.quarotro.android.ongoingparkingrepo.fetching.pollLatest
import kotlin.time.Clock
import kotlin.time.ExperimentalTime

/**
 * The clock is injected so timing can be controlled from outside.
 */
@OptIn(ExperimentalTime::class)
class OngoingParkingFetchScheduler internal constructor(
    internal val fetcher: ParkingsFetcherImpl,
    delayCalculator: TimeoutConfig,
    private val appStateTracker: ProcessLifecycleHolder,
    internal val clock: Clock,
) {
    /**
     * Cold: each collection starts polling with an immediate fetch, and a switch between
     * foreground and background restarts the loop with the other timeout. Failed fetches are
     * emitted as they are.
     */
    val state: Flow<Result<List<OngoingParking>>> =
        IsAppForegroundFlow(appStateTracker.processLifecycle.lifecycle.currentStateFlow)
            .distinctUntilChanged()
            .flatMapLatest { foreground -> flow { pollLatest(this@OngoingParkingFetchScheduler, foreground) } }
}
