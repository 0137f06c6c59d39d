package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import net.quarotro.android.R
import net.quarotro.android.parking.flows.tickettakeover.common.ui.information.viewmodel.ParkingAreaDetailsState
import net.quarotro.android.parking.flows.tickettakeover.common.ui.information.viewmodel.TariffState

/**
 * The ticket takeover garage's details (the confirmation page's check-area row opens them): the
 * area's number and name, its operator and its message, then its tariff section (the tree's BarrierTariffSection:
 * the tariff's data table once loaded); a failed load says so.
 * Written from its caller (SubscriptionOverviewScreen) and the state ParkingAreaDetailsViewModel
 * publishes; [onClose] closes the page.
 */
@Suppress("DEPRECATION")
@Composable
fun SubscriptionOverviewContent(state: ParkingDetailsState, onClose: () -> Unit) {
    val typography = LocalAppTypography.current
    Column(modifier = Modifier.fillMaxSize()) {
        TopBar(onClose = onClose)
        Column(
            modifier = Modifier.verticalScroll(rememberScrollState()).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            when (val area = state.areaDetails) {
                is ParkingAreaDetailsState.Data -> {
                    Text(area.areaNumber, style = typography.titleSmall)
                    Text(area.areaName, style = typography.bodyMedium)
                    if (area.parkingOperatorName.isNotEmpty()) {
                        Text(area.parkingOperatorName, style = typography.bodyMedium)
                    }
                    if (area.message.isNotEmpty()) {
                        Text(stringRes(R.string.parking_area_information), style = typography.titleSmall)
                        Text(area.message, style = typography.bodyMedium)
                    }
                }
                ParkingAreaDetailsState.Error ->
                    Text(stringRes(R.string.generic_error_message), style = typography.bodyMedium)
                ParkingAreaDetailsState.Loading -> {}
            }
            BarrierTariffSection(state.tariffState)
        }
    }
}
