/*
 * Assembles a new OngoingParkingRepoImpl on each create call, bound to the caller's coroutine
 * scope. A fetcher wraps the Retrofit-made API together with the crash reporter. A fetch scheduler
 * combines that fetcher with TimeoutConfig, a tracker over the process lifecycle and the
 * component's clock. The repository then gets the scheduler plus the state holder and user state
 * repository from the component.
 */
package net.quarotro.android

import androidx.lifecycle.ProcessLifecycleOwner
import net.quarotro.android.ongoingparkingrepo.OngoingParkingRepoImpl
import net.quarotro.android.ongoingparkingrepo.fetching.ParkingsFetcherImpl
import dagger.internal.Preconditions as NullChecks
import unnamed.ContextCoroutineScope
import unnamed.OngoingParkingApi
import unnamed.OngoingParkingFetchScheduler
import unnamed.ProcessLifecycleHolder
import unnamed.TimeoutConfig

/**
 * Builds [OngoingParkingRepoImpl] instances for a given scope from the app component's bindings.
 */
class OngoingParkingRepoFactory2(@JvmField val provider: AppComponent.SwitchingProvider<*>) : OngoingParkingRepoImpl.OngoingParkingRepoImplFactory {
    override fun create(scope: ContextCoroutineScope): OngoingParkingRepoImpl {
        val component = provider.component
        val environment = component.getCrashReporter()
        val ongoingParkingApi = component.retrofitProvider.get().create(OngoingParkingApi::class.java)
        // Throws here if Retrofit returned null, before any dependent object is built.
        NullChecks.checkNotNullFromProvides(ongoingParkingApi)
        val fetcher = ParkingsFetcherImpl(environment, ongoingParkingApi)
        val store = TimeoutConfig
        // The lifecycle owner is the process's and must be present before the foreground tracker
        // is built.
        val lifecycleOwner = ProcessLifecycleOwner.get()
        NullChecks.checkNotNullFromProvides(lifecycleOwner)
        val foregroundTracker = ProcessLifecycleHolder(lifecycleOwner)
        val clock = component.clockProvider.get()
        val source = OngoingParkingFetchScheduler(fetcher, store, foregroundTracker, clock)
        val stateHolder = component.ongoingParkingStateHolderProvider.get()
        val userStateRepository = component.userStateRepositoryProvider.get()
        // The scope reaches only the repository; nothing else built here receives it.
        return OngoingParkingRepoImpl(scope, source, stateHolder, userStateRepository)
    }
}
