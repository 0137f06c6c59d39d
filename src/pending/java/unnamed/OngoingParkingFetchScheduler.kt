package unnamed

import net.quarotro.android.ongoingparkingrepo.fetching.ParkingsFetcherImpl
import kotlin.time.Clock
import kotlin.time.ExperimentalTime

/**
 * The clock is injected so timing can be controlled from outside.
 */
@OptIn(ExperimentalTime::class)
class OngoingParkingFetchScheduler(
    internal val fetcher: ParkingsFetcherImpl,
    delayCalculator: TimeoutConfig,
    private val appStateTracker: ProcessLifecycleHolder,
    internal val clock: Clock,
)
