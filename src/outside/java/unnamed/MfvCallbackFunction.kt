/*
 * Dispatches on routeState: 1 turns a Uri into a DeepLink2 navigation event on the MFV activity's
 * view model, 0 writes a boolean into a MutableState, and any other value binds a vehicle id on a
 * route builder.
 */
package unnamed

import android.net.Uri
import net.quarotro.android.mvvm.multifactorverificationcompose.LegacyComposeMfvActivity
import net.quarotro.android.vehicle.management.navigation.VehicleManagementNavigation
import androidx.compose.runtime.MutableState

public class MfvCallbackFunction(private val id: Any?, private val routeState: Int) :
    (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (routeState) {
            1 -> {
                val activity = id as LegacyComposeMfvActivity
                val deepLink = p1 as Uri
                // Accessing the lateinit helper fails fast when it was never injected.
                activity.deeplinkHelper
                activity.viewModel.navigationEvent(DeepLink2(deepLink, activity.intent, false))
            }
            0 -> {
                // The argument must be a Boolean; any other type throws ClassCastException.
                val isInternationalPhone = p1 as Boolean
                @Suppress("UNCHECKED_CAST")
                (id as MutableState<Boolean>).value = isInternationalPhone
            }
            else -> {
                val vehicleId = id as String?
                val state = p1 as RouteBuilder2
                // A null vehicle id leaves the builder untouched, so the argument is not bound at
                // all.
                vehicleId?.also { state.bindString(VehicleManagementNavigation.ArgKeys.vehicleIdArgKey, it) }
            }
        }
    }
}
