/*
 * Bundles several zero-argument actions in one function class, where kind chooses how the payload
 * is cast and used.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.flow.MutableStateFlow
import net.quarotro.android.vehicle.management.screens.VehicleManagementAction
import net.quarotro.android.vehicle.management.screens.extractCar

internal class DelegatingFunction0(
    private val payload: Any,
    private val kind: Int,
) : () -> Any? {
    /**
     * A payload of the wrong type for its kind throws ClassCastException here, and kind 2 copies
     * only the current value.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> mutableStateOf((payload as VehicleManagementAction.SwitchToMode).mode.extractCar()?.isElectric == true)
        1 -> (payload as (Boolean) -> Unit).invoke(false)
        2 -> MutableStateFlow((payload as BaseViewModel2<*, *, *, *>).state.value)
        else -> com.braze.triggers.managers.a.c(payload as String)
    }
}
