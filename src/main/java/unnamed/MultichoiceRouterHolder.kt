/*
 * Holds a MultiChoiceParkingViewModel as router inside an androidx ViewModel.
 */
package unnamed

import androidx.lifecycle.ViewModel
import net.quarotro.android.parking.flows.multichoice.navigation.MultiChoiceParkingViewModel

class MultichoiceRouterHolder(val router: MultiChoiceParkingViewModel) : ViewModel()
