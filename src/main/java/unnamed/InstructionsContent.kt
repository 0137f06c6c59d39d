/*
 * Shows a full-screen sheet with a close header above a scrollable body whose content follows the
 * area-details state held in the given TapAccessParkingDetailsState. For
 * ParkingAreaDetailsState.Data the body stacks barrier instructions, then the tariff,
 * duration-limit and area-message sections, each shown only when it has something to show. For
 * Loading it shows a large accent indicator instead. The state is only read here, and onDismiss is
 * only handed on to closeSheet.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import net.quarotro.android.parking.flows.tapaccess.ui.information.viewmodel.InformationState
import net.quarotro.android.parking.flows.tapaccess.ui.information.viewmodel.ParkingAreaDetailsState
import net.quarotro.rally.components.IndicatorColor
import net.quarotro.rally.components.IndicatorSize
import net.quarotro.rally.components.indicator

@Composable
fun InstructionsContent(
    state: TapAccessParkingDetailsState,
    onDismiss: () -> Unit
) {
    // navigationBarsPadding insets the whole sheet, header included, so nothing is drawn under the
    // system navigation bar.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(LocalColorPalette.current.background)
            .navigationBarsPadding()
    ) {
        // rememberScrollState keeps the scroll offset across recompositions of this sheet.
        val scrollState = rememberScrollState()
        val areaDetails = state.areaDetails
        val tariffState = state.tariffState

        // The header sits outside the scrolling column, so it stays in place while the body
        // scrolls. The safe cast hands closeSheet the details only when they are a
        // ParkingAreaInfo2 and passes null for any other state, Loading included.
        closeSheet(
            onClose = onDismiss,
            parkingAreaInfo = areaDetails as? ParkingAreaInfo2
        )

        Column {
            // The weight is applied within the surrounding plain Column, and verticalScroll with
            // the remembered state lets body content taller than the screen scroll.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth()
                    .verticalScroll(scrollState)
            ) {
                // Inside the Data branch, areaDetails is smart-cast, so minDuration, maxDuration
                // and message are read straight from it.
                when (areaDetails) {
                    is ParkingAreaDetailsState.Data -> {
                        Divider(null, currentComposer, 0)
                        ParkingBarrierInstructions(null, currentComposer, 0)

                        // The tariff section appears for every tariffState other than
                        // InformationState.None. Each optional section adds its own Divider first,
                        // so no divider is drawn for a section that is left out.
                        if (tariffState != InformationState.None) {
                            Divider(null, currentComposer, 0)
                            BarrierParkingAreaTariffSection(
                                tariffState = tariffState
                            )
                        }

                        // A single limit is enough to show this section. For example, a minimum
                        // with no maximum still shows it and passes null as maxParkingTime.
                        if (areaDetails.minDuration != null || areaDetails.maxDuration != null) {
                            Divider(null, currentComposer, 0)
                            MinMaxRequirements(
                                minParkingTime = areaDetails.minDuration,
                                maxParkingTime = areaDetails.maxDuration
                            )
                        }

                        // Parking area message
                        if (areaDetails.message.isNotEmpty()) {
                            // The message block is shown only when the message is non-empty. The
                            // 16 dp spacer and the block's own 16 dp padding add up to the gap
                            // above the icon.
                            Spacer(modifier = Modifier.height(16.dp))
                            Column(
                                modifier = Modifier.padding(16.dp)
                            ) {
                                Icon(
                                    painter = painterResource(id = LocalIcons.current.infoIcon),
                                    contentDescription = null,
                                    tint = LocalColorPalette.current.icon
                                )
                                // A fixed string-resource heading goes between the info icon and
                                // the area's own message text.
                                Text(
                                    text = stringResource(id = R.string.parking_area_information),
                                    modifier = Modifier.padding(top = 16.dp),
                                    style = LocalAppTypography.current.titleMedium
                                )
                                Text(
                                    text = areaDetails.message,
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(vertical = 8.dp),
                                    style = LocalAppTypography.current.bodyMedium
                                )
                            }
                        }
                    }

                    ParkingAreaDetailsState.Error -> {
                        TODO()
                    }

                    // While loading, the indicator takes the place of every Data section inside
                    // the scroll column.
                    ParkingAreaDetailsState.Loading -> {
                        indicator(
                            size = IndicatorSize.LARGE,
                            color = IndicatorColor.Accent
                        )
                    }
                }
            }
        }
    }
}
