package unnamed

import net.quarotro.android.parking.flows.launcher.ParkingFlowLauncher

/**
 * Asked to start the parking flow for an area, with where the start came from.
 */
interface ParkingFlowLaunchListener {
    fun onLaunch(id: Long, from: ParkingFlowLauncher.From)
}
