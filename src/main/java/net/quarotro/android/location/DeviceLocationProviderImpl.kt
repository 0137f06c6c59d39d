/*
 * Combines a foreground check and a location-permission flow into one shared precondition stream,
 * then uses it to switch both public streams. When the preconditions hold, location fixes and the
 * location-services state come from RawLocationProvider. When they do not, no fixes are requested
 * and the services state falls back to a direct check. Both outputs are StateFlows that collect
 * upstream only while subscribed in the given scope, and they log upstream failures instead of
 * rethrowing them.
 */
package net.quarotro.android.location

import android.location.Location
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import net.quarotro.android.location.impl.RawLocationProvider
import net.quarotro.android.location.impl.checks.CheckAppInForeground
import unnamed.AppContext
import unnamed.ContextCoroutineScope
import unnamed.CrashlyticsLogger
import unnamed.DeviceLocationProvider
import unnamed.LocationsEnabledCheck
import unnamed.PermissionNotificationsHolder
import unnamed.SingleValueFlow
import unnamed.TargetPlatformInfo

class DeviceLocationProviderImpl(
    errorRecorder: CrashlyticsLogger,
    rawLocationProvider: RawLocationProvider,
    permissionsCheck: PermissionNotificationsHolder,
    appInForegroundCheck: CheckAppInForeground,
    platformHelper: TargetPlatformInfo,
    locationsEnabledCheck: LocationsEnabledCheck,
    scope: ContextCoroutineScope,
    private val context: AppContext,
) : DeviceLocationProvider {

    private val appInForeground = appInForegroundCheck()
    private val locationsPermission = permissionsCheck.permissionNotifications.permissionRequest

    /**
     * combine emits only after both sources have produced a value. It then yields true only when
     * permission is granted and the app is in the foreground or the platform is automotive.
     * shareIn with replay 1 lets both derived flows reuse one upstream and get the latest value at
     * once.
     */
    private val preconditions = appInForeground.combine(locationsPermission) { inForeground, granted ->
        // We ignore "inForeground" check for Android Auto devices
        granted && (inForeground || platformHelper.isAutomotive())
    }.shareIn(scope, SharingStarted.WhileSubscribed(), replay = 1)

    /**
     * flatMapLatest cancels raw collection as soon as preconditions turn false. Because emptyFlow
     * emits nothing, the StateFlow keeps its last Location rather than resetting to null. A
     * failure is logged, and the stream then completes with its last value.
     */
    override val locations: StateFlow<Location?> =
        preconditions.flatMapLatest { enabled ->
            // Only request plain location updates if we have required checks
            if (enabled) {
                rawLocationProvider.locations
            } else {
                emptyFlow()
            }
        }.catch { e ->
            errorRecorder.logExceptionWithMessage("RawLocationProvider failed", e)
        }.stateIn(scope, SharingStarted.WhileSubscribed(), initialValue = null)

    /**
     * The initial value is read at construction, before preconditions emit. debounce(1000L) passes
     * a value only if no newer one arrives within a second, so a quick on-off toggle yields just
     * the final state.
     */
    override val locationsServiceEnabled =
        preconditions.flatMapLatest { enabled ->
            // Only request plain location updates if we have required checks
            if (enabled) {
                rawLocationProvider.locationsEnabled
            } else {
                SingleValueFlow(locationsEnabledCheck.isLocationEnabled(context))
            }
        }.debounce(1000L)
            .catch { e ->
                errorRecorder.logExceptionWithMessage("RawLocationProvider failed", e)
            }.stateIn(
                scope = scope,
                started = SharingStarted.WhileSubscribed(),
                initialValue = locationsEnabledCheck.isLocationEnabled(context)
            )

    /**
     * The scope passed to create bounds the lifetime of both shared streams.
     */
    interface Factory {

        fun create(scope: ContextCoroutineScope): DeviceLocationProviderImpl
    }
}
