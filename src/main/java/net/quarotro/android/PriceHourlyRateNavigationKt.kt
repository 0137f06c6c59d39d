/*
 * Assembles a DeviceLocationProviderImpl on each create call. Raw locations combine a
 * live-location provider, a last-known-location provider over the app context and a lazily
 * resolved tracker. Around them the provider gets a permission-notification check, a foreground
 * check on the process lifecycle, the component's platform info, a location-services check and the
 * caller's scope.
 */
package net.quarotro.android

import androidx.lifecycle.ProcessLifecycleOwner
import dagger.internal.DoubleCheck
import dagger.internal.Preconditions
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.Dispatchers
import net.quarotro.android.location.DeviceLocationProviderImpl
import net.quarotro.android.location.impl.LastKnownLocationProviderImpl
import net.quarotro.android.location.impl.RawLocationProvider
import net.quarotro.android.location.impl.checks.CheckAppInForeground
import unnamed.AppContext
import unnamed.DelegatingTracker
import unnamed.ContextCoroutineScope
import unnamed.LocationsEnabledCheck
import unnamed.PermissionNotificationsHolder

/**
 * Builds [DeviceLocationProviderImpl] instances for a given scope from the app component's bindings.
 */
class DeviceLocationProviderFactory(@JvmField val provider: AppComponent.SwitchingProvider<*>) : DeviceLocationProviderImpl.Factory {
    override fun create(scope: ContextCoroutineScope): DeviceLocationProviderImpl {
        val component = provider.component
        val environment = component.getCrashReporter()
        val rawEnvironment = component.getCrashReporter()
        val liveLocationsFactory = component.liveLocationsProviderFactoryProvider.get()
        val defaultDispatchers = Dispatchers.Default
        val mainDispatcher = Dispatchers.Main
        // The live-location provider runs in its own scope on the main dispatcher, named
        // LiveLocationsProviderImpl. This is a separate scope from the one passed to create.
        val context = EmptyCoroutineContext.plus(mainDispatcher).plus(CoroutineName("LiveLocationsProviderImpl"))
        val liveLocations = liveLocationsFactory.create(ContextCoroutineScope(context))
        // The application context must be an AppContext, otherwise this cast throws
        // ClassCastException.
        val appContext = component.applicationContextModule.applicationContext as AppContext
        val lastKnownLocations = LastKnownLocationProviderImpl(appContext)
        // DoubleCheck.lazy waits until first use to get the tracker from recorderHolder, then
        // reuses that same instance.
        val locationDependency = DoubleCheck.lazy<DelegatingTracker>(component.recorderHolder)
        val rawLocations = RawLocationProvider(rawEnvironment, liveLocations, lastKnownLocations, locationDependency)
        val locationSettingsSource = component.locationPermissionHandlerProvider.get()
        val settingsCheck = PermissionNotificationsHolder(locationSettingsSource)
        val lifecycleOwner = ProcessLifecycleOwner.get()
        // Throws if the process lifecycle owner is null, before the foreground check is built.
        Preconditions.checkNotNullFromProvides(lifecycleOwner)
        val checkEnvironment = component.getCrashReporter()
        val foregroundCheck = CheckAppInForeground(lifecycleOwner, checkEnvironment)
        val permissionsRepository = component.createPlatformInfo()
        val servicesCheck = LocationsEnabledCheck()
        val providerContext = component.applicationContextModule.applicationContext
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
