package net.quarotro.android

import net.quarotro.android.parkinghistory.repo.implementation.ParkingHistoryRepoImpl
import dagger.internal.Preconditions as NullChecks
import unnamed.ErrorResponseParser
import unnamed.MoshiModule
import unnamed.ParkingHistoryApi

/**
 * Builds [ParkingHistoryRepoImpl] from the app component's bindings.
 */
class ParkingHistoryFactory(@JvmField val provider: AppComponent.SwitchingProvider<*>) : ParkingHistoryRepoImpl.Provider {
    /**
     * Builds a new repository on every call; the API comes from the component's Retrofit and must
     * be non-null.
     */
    override fun getRepo(): ParkingHistoryRepoImpl {
        val component = provider.component
        val parkingHistoryApi = component.retrofitProvider.get().create(ParkingHistoryApi::class.java)
        NullChecks.checkNotNullFromProvides(parkingHistoryApi)
        val environment = component.getCrashReporter()
        // The parser comes from the shared JSON module, so parsing is configured the same way as
        // the rest of the component.
        val parser = MoshiModule.provideMoshi(component.corporateModule2)
        val responseMapper = ErrorResponseParser(parser)
        return ParkingHistoryRepoImpl(parkingHistoryApi, environment, responseMapper)
    }
}
