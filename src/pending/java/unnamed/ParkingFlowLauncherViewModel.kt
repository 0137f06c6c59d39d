package unnamed

import net.quarotro.android.parking.flows.launcher.ParkingFlowLauncher

/**
 * Holds the launcher and adds nothing else to BaseViewModel.
 */
class ParkingFlowLauncherViewModel(
    val launcher: ParkingFlowLauncher
) : BaseViewModel()
