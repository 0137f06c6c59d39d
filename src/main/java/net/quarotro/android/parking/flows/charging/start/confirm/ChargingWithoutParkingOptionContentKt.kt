/*
 * Draws the confirmation body for charging without parking: a tappable card for the charging area,
 * followed by a list of rows. ChargingWithoutParkingOptionContent takes the area number, name and
 * message out of the optional ChargingAreaInfo and passes them to ChargingAreaInfoRow, whose tap
 * goes to the callbacks' area-info handler. It then runs the builder lambda from
 * chargingWithoutParkingOptionContentBuilder on a new ChargingListBuilder. Each item it collects
 * is mapped through toListItem with the payment localiser and handed to LazyList.
 */
package net.quarotro.android.parking.flows.charging.start.confirm

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.toImmutableList
import net.quarotro.android.chargingrepo.api.dto.ChargingAreaInfo
import net.quarotro.android.chargingrepo.api.dto.PlugStatusInfo
import net.quarotro.android.epclient.web.data.Account
// LazyList is the rally list that is not lazy: the confirmation's column scrolls, and a lazy list in it
// would throw; the other names are the tree's under the names this file gives them.
import net.quarotro.rally.components.list.RallyList as LazyList
import unnamed.Vehicle2 as Car
import unnamed.ChargingCallbacks as ChargingInfoCallbacks
import unnamed.ChargingListBuilder
import unnamed.LocalColorPalette
import unnamed.LocalIcons as LocalThemeIcons
import unnamed.LocalAppTypography as LocalThemeTypography
import unnamed.PaymentTypeLabelMapper as PaymentMethodLocaliser
import net.quarotro.android.R
import unnamed.PaymentRowMapper.toRallyListItem as toListItem

/**
 * ChargingAreaInfoRow:
 * Returns a clickable card with the area number, the name and an optional message of the charging area.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun ChargingAreaInfoRow(
    areaNumber: Long?,
    name: String?,
    message: String?,
    onClick: () -> Unit
) {
    // A missing area number is shown as "0", so areaNumber 1234 reads "1234" and null reads "0";
    // the card never shows a blank number.
    val parkingName = "${areaNumber ?: 0}"

    // Background and clickable come before padding, so the rounded background and the tap area
    // both cover the 16dp padding as well as the content.
    Column(
        modifier = Modifier
            .background(LocalColorPalette.current.cardBackground, RoundedCornerShape(8.dp))
            .fillMaxWidth()
            .clickable { onClick() }
            .padding(16.dp)
    ) {
        // SpaceBetween keeps the info icon pinned to the right edge whatever the text width.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the text column all width left after the 24dp icon. The test tag is
            // exposed as a resource id through testTagsAsResourceId.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .semantics { testTagsAsResourceId = true }
                    .testTag("charging_areaInfo_row")
            ) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Image(
                        painter = painterResource(R.drawable.ic_charging_pin),
                        contentDescription = "Charging icon"
                    )
                    // This 4dp gap separates the pin from the number.
                    Spacer(modifier = Modifier.size(4.dp))
                    // Long numbers are cut to one line with an ellipsis rather than wrapping.
                    Text(
                        text = parkingName,
                        color = LocalColorPalette.current.textPrimary,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = LocalThemeTypography.current.bodyBold
                    )
                }
                Spacer(modifier = Modifier.height(4.dp))
                // A null name becomes an empty Text, and the 4dp spacer above it is still drawn.
                Text(
                    text = name ?: "",
                    color = LocalColorPalette.current.textSecondary,
                    style = LocalThemeTypography.current.body
                )
                // The message line is only shown when there is one
                if (message != null) {
                    // The spacer sits inside the check, so no stray 4dp gap appears when there is
                    // no message.
                    Spacer(modifier = Modifier.height(4.dp))
                    Text(
                        text = message,
                        color = LocalColorPalette.current.textTertiary,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = LocalThemeTypography.current.body
                    )
                }
            }
            // The icon has no click handler of its own; a tap on it reaches the card's clickable
            // and calls onClick.
            Icon(
                painter = painterResource(LocalThemeIcons.current.info),
                contentDescription = "more info icon",
                modifier = Modifier.size(24.dp),
                tint = LocalColorPalette.current.textTertiary
            )
        }
    }
}

/**
 * ChargingWithoutParkingOptionContent:
 * Renders the charging UI for the "without parking" option.
 */
@Composable
fun ChargingWithoutParkingOptionContent(
    info: ChargingAreaInfo?,
    showDuration: Boolean,
    showCarDetails: Boolean,
    plugStatus: PlugStatusInfo?,
    selectedDurationTime: String,
    selectedEndTime: String,
    car: Car?,
    account: Account?,
    paymentMethodLocalise: PaymentMethodLocaliser,
    chargingInfoCallbacks: ChargingInfoCallbacks,
    isCarEditable: Boolean,
    showAccountDetails: Boolean,
    modifier: Modifier = Modifier,
) {
    // With a null info all three values are null, so the card shows "0", an empty name and no
    // message line.
    val areaNumber = info?.areaNumber
    val name = info?.name
    val message = info?.message

    Column(modifier = modifier) {
        // The callable reference fits onClick's () -> Unit, so the handler gets no argument from
        // the card.
        ChargingAreaInfoRow(areaNumber, name, message, onClick = chargingInfoCallbacks::onChargingAreaInfoSelected)
        Spacer(modifier = Modifier.height(8.dp))

        // Build and render the charging list items.
        val builder: @Composable ChargingListBuilder.() -> Unit = chargingWithoutParkingOptionContentBuilder(
            showDuration,
            chargingInfoCallbacks,
            plugStatus,
            showCarDetails,
            car,
            isCarEditable,
            showAccountDetails,
            account,
            selectedDurationTime,
            selectedEndTime
        )
        // The builder runs on a fresh ChargingListBuilder each time this composes, so the rows
        // come only from the current arguments. Each row is converted with the payment localiser
        // before reaching the list.
        LazyList(
            items = ChargingListBuilder().apply { builder() }.items
                .map { toListItem(it, paymentMethodLocalise) }
                .toImmutableList()
        )
    }
}
