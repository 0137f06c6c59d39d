package net.quarotro.android

import androidx.lifecycle.ProcessLifecycleOwner
import kotlin.coroutines.EmptyCoroutineContext
import net.quarotro.android.location.DeviceLocationProviderImpl
import net.quarotro.android.location.impl.LastKnownLocationProviderImpl
import net.quarotro.android.location.impl.RawLocationProvider
import net.quarotro.android.location.impl.checks.CheckAppInForeground
import unnamed.AppContext
import unnamed.ContextCoroutineScope
import unnamed.DispatcherRegistry
import unnamed.LazyLocationDependency
import unnamed.LocationServicesCheck
import unnamed.LocationSettingsCheck
import unnamed.MainDispatcherHolder
import unnamed.NamedContextElement
import unnamed.NullChecks

/**
 * Builds [DeviceLocationProviderImpl] instances for a given scope from the app component's bindings.
 */
class DeviceLocationProviderFactory(@JvmField val provider: AppComponent.SwitchingProvider<*>) : DeviceLocationProviderImpl.Factory {
    /**
     * Each call also starts a separate live-locations provider on the main dispatcher in its own
     * scope, independent of the scope passed in.
     */
    override fun create(scope: ContextCoroutineScope): DeviceLocationProviderImpl {
        val component = provider.component
        val environment = component.getCrashReporter()
        val rawEnvironment = component.getCrashReporter()
        val liveLocationsFactory = component.liveLocationsProviderFactoryProvider.get()
        val defaultDispatchers = DispatcherRegistry.instance
        val mainDispatcher = MainDispatcherHolder.dispatcher
        // The name element labels that provider's coroutines for debugging.
        val context = EmptyCoroutineContext.plus(mainDispatcher).plus(NamedContextElement("LiveLocationsProviderImpl"))
        val liveLocations = liveLocationsFactory.create(ContextCoroutineScope(context))
        // The cast fails with ClassCastException if the module's context is not an AppContext.
        val appContext = component.applicationContextModule.applicationContext as AppContext
        val lastKnownLocations = LastKnownLocationProviderImpl(appContext)
        val locationDependency = LazyLocationDependency(component.locationDependencyProvider)
        val rawLocations = RawLocationProvider(rawEnvironment, liveLocations, lastKnownLocations, locationDependency)
        val locationSettingsSource = component.locationSettingsSource()
        val settingsCheck = LocationSettingsCheck(locationSettingsSource)
        // The lifecycle owner must be present, since the foreground check depends on it.
        val lifecycleOwner = q.i
        NullChecks.requireProvided(lifecycleOwner)
        val checkEnvironment = component.getCrashReporter()
        val foregroundCheck = CheckAppInForeground(lifecycleOwner, checkEnvironment)
        val permissionsRepository = component.permissionsRepository()
        val servicesCheck = LocationServicesCheck()
        val providerContext = component.applicationContextModule.applicationContext as AppContext
        return DeviceLocationProviderImpl(
            environment,
            rawLocations,
            settingsCheck,
            foregroundCheck,
            permissionsRepository,
            servicesCheck,
            scope,
            providerContext
        )
    }
}
