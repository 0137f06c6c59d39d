/*
 * Reports whether device location is switched on by querying the system LocationManager through
 * the application context. isLocationEnabled reads only app from the constructor arguments.
 */
package unnamed

import android.app.Application
import android.content.Context
import android.location.LocationManager
import android.os.Build
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.CoroutineDispatcher

class LocationStatusChecker(
    val app: Application,
    val carRepository: CarRepository,
    val paymentDataRepo: PaymentDataRepository,
    val accountRepository: AccountRepository,
    val profileStatusRepo: ProfileStatusSource,
    val locationsHelper: LocationServicesChecker,
    dispatcher: CoroutineDispatcher,
    analyticsRecorder: DelegatingTracker,
) {

    private val scope = CoroutineScope(dispatcher)

    private val loadedState = MutableStateFlow(false)

    fun isLocationEnabled(): Boolean {
        val lm = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Below API 28 the single location switch cannot be read, so location counts as on when
        // either the GPS or the network provider is enabled.
        return if (
            Build.VERSION.SDK_INT < Build.VERSION_CODES.P
        ) {
            lm.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        } else {
            // From API 28 the system-wide location setting is read directly, whatever the
            // individual providers report.
            lm.isLocationEnabled
        }
    }
}
