package net.quarotro.android

import androidx.lifecycle.ProcessLifecycleOwner
import net.quarotro.android.ongoingparkingrepo.OngoingParkingRepoImpl
import net.quarotro.android.ongoingparkingrepo.fetching.ParkingsFetcherImpl
import unnamed.AppForegroundTracker
import unnamed.ContextCoroutineScope
import unnamed.NullChecks
import unnamed.OngoingParkingApi
import unnamed.OngoingParkingApiSetup
import unnamed.OngoingParkingsSource
import unnamed.OngoingParkingsStore

/**
 * Builds [OngoingParkingRepoImpl] instances for a given scope from the app component's bindings.
 */
class OngoingParkingRepoFactory2(@JvmField val provider: AppComponent.SwitchingProvider<*>) : OngoingParkingRepoImpl.OngoingParkingRepoImplFactory {
    /**
     * Each call builds a fresh fetcher, store and tracker; only the state holder, user state
     * repository and clock come from shared providers.
     */
    override fun create(scope: ContextCoroutineScope): OngoingParkingRepoImpl {
        val component = provider.component
        val environment = component.getCrashReporter()
        val networkService = component.networkService()
        val ongoingParkingApi = networkService.createApi(OngoingParkingApi::class.java, OngoingParkingApiSetup(1))
        // Fails at once if the network service returned no API instead of failing later inside the
        // fetcher.
        NullChecks.requireProvided(ongoingParkingApi)
        val fetcher = ParkingsFetcherImpl(environment, ongoingParkingApi)
        val store = OngoingParkingsStore()
        // The lifecycle owner is read from q.i and must be present before the foreground tracker
        // is built.
        val lifecycleOwner = q.i
        NullChecks.requireProvided(lifecycleOwner)
        val foregroundTracker = AppForegroundTracker(lifecycleOwner)
        val clock = component.clockProvider.get()
        val source = OngoingParkingsSource(fetcher, store, foregroundTracker, clock)
        val stateHolder = component.ongoingParkingStateHolderProvider.get()
        val userStateRepository = component.userStateRepositoryProvider.get()
        return OngoingParkingRepoImpl(scope, source, stateHolder, userStateRepository)
    }
}
