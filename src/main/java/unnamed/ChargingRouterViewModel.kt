/*
 * Keeps a ChargingRouter in a ViewModel, which survives configuration changes.
 */
package unnamed

import net.quarotro.android.parking.flows.charging.start.navigation.ChargingRouter
import androidx.lifecycle.ViewModel

class ChargingRouterViewModel(val router: ChargingRouter) : ViewModel()
