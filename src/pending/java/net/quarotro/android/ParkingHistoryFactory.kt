package net.quarotro.android

import net.quarotro.android.parkinghistory.repo.implementation.ParkingHistoryRepoImpl
import unnamed.JsonParsers
import unnamed.NullChecks
import unnamed.ParkingHistoryApi
import unnamed.ParkingHistoryApiSetup
import unnamed.ParkingHistoryJsonMapper

/**
 * Builds [ParkingHistoryRepoImpl] from the app component's bindings.
 */
class ParkingHistoryFactory(@JvmField val provider: AppComponent.SwitchingProvider<*>) : ParkingHistoryRepoImpl.Factory {
    /**
     * Builds a new repository on every call; the API is created with setup value 2 and must be
     * non-null.
     */
    override fun create(): ParkingHistoryRepoImpl {
        val component = provider.component
        val networkService = component.networkService()
        val parkingHistoryApi = networkService.createApi(ParkingHistoryApi::class.java, ParkingHistoryApiSetup(2))
        NullChecks.requireProvided(parkingHistoryApi)
        val environment = component.getCrashReporter()
        // The parser comes from the shared JSON module, so parsing is configured the same way as
        // the rest of the component.
        val parser = JsonParsers.fromModule(component.jsonModule)
        val responseMapper = ParkingHistoryJsonMapper(parser)
        return ParkingHistoryRepoImpl(parkingHistoryApi, environment, responseMapper)
    }
}
