/*
 * Stateless Compose pieces for the on-demand creation screen: each function lays out one section
 * and passes user actions to callbacks from the caller, keeping no state of its own. The payment
 * and vehicle sections wrap shared list components in a top-start column. The duration section
 * stacks a header, a fixed info message and the duration picker. The dialog lists signage zones
 * and reports a pick or a dismissal to the caller, which decides when to hide it.
 */
package io.mitavik.ondemand.creation

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import io.mitavik.core.theme.AppTheme
import io.mitavik.durationpicker.components.DurationPickerDisplay
import io.mitavik.ui.components.AcceptedPaymentList
import io.mitavik.ui.components.PaymentMethodImage
import io.mitavik.ui.components.VehicleItem
import io.mitavik.ui.components.VehicleList
import io.mitavik.ui.view.message.MessageComponent
import io.mitavik.ui.view.message.MessageStyle
import zones.SignageZone

/**
 * Puts the shared payment-method list in a column that starts at the top left, matching the other
 * sections.
 */
@Composable
fun AcceptedPaymentsSection(paymentMethodImages: List<PaymentMethodImage>) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        AcceptedPaymentList(
            paymentMethodImages = paymentMethodImages,
            modifier = Modifier.padding(start = 0.dp),
        )
    }
}

@Composable
fun VehicleSection(
    items: List<VehicleItem>,
    onVehicleAddClick: () -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        VehicleList(
            items = items,
            onVehicleDeleteClick = { _: String, _: Int -> },
            onVehicleAddClick = onVehicleAddClick
        )
    }
}

/**
 * The colour is always black, whatever the theme; only the text and modifier vary.
 */
@Composable
fun OnDemandTextHeader(
    text: String,
    modifier: Modifier = Modifier,
) {
    Text(
        text = text,
        modifier = modifier,
        color = Color.Black,
        style = AppTheme.typography.subtitle1
    )
}

/**
 * The minute count defaults to 0 and goes to the picker display as given. Taps go to
 * onDurationClick.
 */
@Composable
fun ParkingDurationSection(
    durationInMins: Long = 0L,
    onDurationClick: () -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.itemSpacing),
        horizontalAlignment = Alignment.Start
    ) {
        OnDemandTextHeader(text = "Parking Duration")
        // This limit is fixed text. Nothing here checks durationInMins against it.
        MessageComponent(
            messageStyle = MessageStyle.INFO,
            message = "Max Parking Time: 1 Day",
            showIcon = true,
        )
        DurationPickerDisplay(
            durationInMins,
            onDurationClick
        )
    }
}

@Composable
fun SignageZonesDialog(
    signageZones: List<SignageZone>,
    onSelection: (SignageZone) -> Unit,
    onDismiss: () -> Unit
) {
    // With an empty title and no buttons, the only ways out are picking a row or a dismiss
    // request. Neither onSelection nor onDismiss closes the dialog here, so the caller must stop
    // showing it.
    AlertDialog(
        onDismissRequest = { onDismiss() },
        buttons = {},
        modifier = Modifier.fillMaxWidth(),
        title = {},
        text = {
            LazyColumn {
                items(signageZones.size) { index ->
                    val zone = signageZones[index]
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable { onSelection(zone) }
                            .padding(vertical = AppTheme.dimens.bottomPadding),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        // A zone with a null name still gets a full-width clickable row, but it
                        // shows no text.
                        zone.name?.let {
                            Text(
                                text = it,
                                style = AppTheme.typography.subtitle1.copy(
                                    fontWeight = FontWeight.Normal
                                )
                            )
                        }
                    }
                }
            }
        }

    )
}
