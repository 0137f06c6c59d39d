/*
 * Listener that wraps each launch's id and optional origin in a new single event and writes it
 * into the given Compose state, replacing whatever event the state held before.
 */
package unnamed

import kotlin.Pair
import net.quarotro.android.parking.flows.launcher.ParkingFlowLauncher
import androidx.compose.runtime.MutableState

class ParkingFlowLaunchEmitter(val launchState: MutableState<SingleEvent<Pair<Long, ParkingFlowLauncher.From?>>?>) : ParkingFlowLaunchListener
{
    override fun onLaunch(id: Long, from: ParkingFlowLauncher.From?)
    {
        val pair : Pair<Long, ParkingFlowLauncher.From?> = Pair(id, from)
        val wg : SingleEvent<Pair<Long, ParkingFlowLauncher.From?>> = SingleEvent(pair)
        launchState.value = wg
    }
}
