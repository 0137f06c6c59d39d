package unnamed

import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function2
import net.quarotro.android.parking.flows.startstop.update.viewmodel.UpdateStartStopParkingFlowViewModel

/**
 * Gives the update start/stop flow its strings, navigator, view model factory and flow state;
 * reset clears the flow.
 */
interface UpdateStartStopFlowScope {
    val strings: UpdateNavigationListener

    val navigator: EventListener2

    val viewModelFactory: Function2<Composer, Int, UpdateStartStopParkingFlowViewModel>

    val flowState: NavRoutePair6

    fun reset(): Unit
}
