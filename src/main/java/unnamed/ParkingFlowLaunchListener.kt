package unnamed

import net.quarotro.android.parking.flows.launcher.ParkingFlowLauncher

/**
 * Asked to start the parking flow for an area, with where the start came from (null where a caller names no origin,
 * as SwitchingFunction13's launch does; the launcher's startParking takes it nullable).
 */
interface ParkingFlowLaunchListener {
    fun onLaunch(id: Long, from: ParkingFlowLauncher.From?)
}
