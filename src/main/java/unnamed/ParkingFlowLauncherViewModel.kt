/*
 * Holds a parking flow launcher in a ViewModel so it survives configuration changes.
 */
package unnamed

import net.quarotro.android.parking.flows.launcher.ParkingFlowLauncher
import androidx.lifecycle.ViewModel

class ParkingFlowLauncherViewModel(
    val launcher: ParkingFlowLauncher
) : ViewModel()
