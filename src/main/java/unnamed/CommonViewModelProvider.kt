package unnamed

import androidx.compose.runtime.Composable
import net.quarotro.android.parking.flows.set.common.StartParkingFlowViewModel

/**
 * Gives the start-set-parking flow's shared view model, kept by the flow's start entry.
 */
typealias CommonViewModelProvider = @Composable () -> StartParkingFlowViewModel
