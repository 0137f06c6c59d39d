/*
 * ViewModel whose only content is the ParkByOrderRouter it is given.
 */
package unnamed

import net.quarotro.android.parking.flows.parkbyorder.navigation.impl.ParkByOrderRouter
import androidx.lifecycle.ViewModel

class ParkByOrderViewModel(
    val router: ParkByOrderRouter,
) : ViewModel()
