package net.quarotro.android

import net.quarotro.android.permits.repository.implementation.PermitsRepoImpl
import unnamed.JsonParsers
import unnamed.NullChecks
import unnamed.PermitResponseMapper
import unnamed.PermitsApi
import unnamed.PermitsApiSetup
import unnamed.PermitsResponseReader

class PermitsRepositoryFactory(@JvmField val provider: AppComponent.SwitchingProvider<*>) : PermitsRepoImpl.Factory {
    
    /**
     * Builds a new repository per call, failing at once if the permits API could not be created.
     */
    override fun createRepository(): PermitsRepoImpl {
        val component = provider.component
        val networkService = component.networkService()
        val permitsApi = networkService.createApi(PermitsApi::class.java, PermitsApiSetup())
        NullChecks.requireProvided(permitsApi)
        val environment = component.getCrashReporter()
        // The reader and the mapper each get their own parser built from the same JSON module.
        val readerParser = JsonParsers.fromModule(component.jsonModule)
        val permitsResponseReader = PermitsResponseReader(readerParser)
        val mapperParser = JsonParsers.fromModule(component.jsonModule)
        val permitResponseMapper = PermitResponseMapper(mapperParser)
        return PermitsRepoImpl(permitsApi,
                environment,
                permitsResponseReader,
                permitResponseMapper)
    }
}
