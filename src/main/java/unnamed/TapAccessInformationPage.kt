package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import net.quarotro.android.R
import net.quarotro.android.navigation.NavRoute
import net.quarotro.android.parking.flows.tapaccess.ui.information.viewmodel.InformationState
import net.quarotro.android.parking.flows.tapaccess.ui.information.viewmodel.ParkingAreaDetailsState
import net.quarotro.android.parking.flows.tapaccess.ui.information.viewmodel.TapAccessParkingAreaDetailsViewModel

/**
 * Registers the tap access flow's area information page under [route] (its parkingAreaId argument is
 * the page's area, which the page's view model reads from the entry's saved state); [onClose] pops
 * the page. Written from its caller (TapAccessNavGraphBuilder); its compiled destination
 * (TapAccessInformationRoute.java, pending) draws a barrier sheet whose content waits in
 * ParkingBarrierScreensKt.kt: the page's content here is written from the view model's state.
 */
fun NavGraphBuilder.tapAccessInformationPage(
    route: NavRoute,
    onClose: () -> Unit,
) {
    composable(route.contentDescription, route.children) {
        val viewModel = hiltViewModel<TapAccessParkingAreaDetailsViewModel>()
        val state by viewModel.state.collectAsStateWithLifecycle()
        TapAccessInformationContent(state, onClose)
    }
}

/**
 * The area's information: its number and name, its operator, its message and the stay it allows,
 * then its tariff once loaded (the tariff's daily maximum in its currency); a failed load says the
 * area is to be checked.
 */
@Composable
private fun TapAccessInformationContent(state: TapAccessParkingDetailsState, onClose: () -> Unit) {
    val typography = LocalAppTypography.current
    Surface(modifier = Modifier.fillMaxSize()) {
        Column {
            TopBar(onClose = onClose)
            Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                when (val area = state.areaDetails) {
                    is ParkingAreaDetailsState.Data -> {
                        Text(area.areaNumber, style = typography.titleSmall)
                        Text(area.areaName, style = typography.bodyMedium)
                        if (area.parkingOperatorName.isNotEmpty()) {
                            Text(area.parkingOperatorName, style = typography.bodyMedium)
                        }
                        if (area.message.isNotEmpty()) {
                            Text(area.message, style = typography.bodyMedium)
                        }
                    }
                    ParkingAreaDetailsState.Error ->
                        Text(stringRes(R.string.parking_barrier_check_parking_area), style = typography.bodyMedium)
                    ParkingAreaDetailsState.Loading -> {}
                }
                val tariff = (state.tariffState as? InformationState.Data)?.tariff
                if (tariff != null) {
                    Text(stringRes(R.string.parking_barrier_price_details), style = typography.titleSmall)
                    tariff.maxFeeDay?.let { Text(formatPrice(it, tariff.currency.orEmpty(), "--"), style = typography.bodyMedium) }
                }
            }
        }
    }
}
