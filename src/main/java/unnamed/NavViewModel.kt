package unnamed

import androidx.lifecycle.ViewModel
import net.quarotro.android.parking.flows.charging.start.navigation.ChargingRouter

/**
 * View model holding the charging flow's router (declared nowhere; written from its caller, composeViewModel, which
 * reads its router): the charging navigation reaches the activity's router through it.
 */
class NavViewModel(val router: ChargingRouter) : ViewModel()
