package unnamed

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import net.quarotro.android.parking.flows.charging.start.navigation.ChargingRouter

/**
 * The charging flow's router (declared nowhere; written from its callers, the charging wheel page and end time
 * picker): the activity's, as the charging navigation takes it (NavViewModel's).
 */
@Composable
fun rememberChargingRouter(): ChargingRouter = hiltViewModel<NavViewModel>().router
