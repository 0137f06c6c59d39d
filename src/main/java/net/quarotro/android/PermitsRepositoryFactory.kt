/*
 * Builds a new PermitsRepoImpl on each create call from the component's Retrofit, crash reporter
 * and Moshi setup. It gives the repository a response reader and a response mapper, and each of
 * them takes a parser from provideMoshi.
 */
package net.quarotro.android

import net.quarotro.android.permits.repository.implementation.PermitsRepoImpl
import dagger.internal.Preconditions as NullChecks
import unnamed.MoshiModule
import unnamed.PermitResponseMapper
import unnamed.PermitsApi
import unnamed.PermitsResponseReader

class PermitsRepositoryFactory(@JvmField val provider: AppComponent.SwitchingProvider<*>) : PermitsRepoImpl.Factory {
    
    override fun create(): PermitsRepoImpl {
        val component = provider.component
        val permitsApi = component.retrofitProvider.get().create(PermitsApi::class.java)
        NullChecks.checkNotNullFromProvides(permitsApi)
        val environment = component.getCrashReporter()
        val readerParser = MoshiModule.provideMoshi(component.corporateModule2)
        val permitsResponseReader = PermitsResponseReader(readerParser)
        // provideMoshi is called a second time rather than reusing readerParser, so the reader and
        // the mapper each get the result of their own call.
        val mapperParser = MoshiModule.provideMoshi(component.corporateModule2)
        val permitResponseMapper = PermitResponseMapper(mapperParser)
        return PermitsRepoImpl(permitsApi,
                environment,
                permitsResponseReader,
                permitResponseMapper)
    }
}
