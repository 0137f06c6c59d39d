/*
 * Draws one parking-area row for a list of areas. The row chooses an accent colour (charging areas
 * use their own), corner shape from its list position, which of name and number is the headline, a
 * pin icon by area type, and a second line that shows either an hourly price or the type, operator
 * and distance. The row reports its measured height in dp through onHeightChange. Tapping anywhere
 * on the row calls onTrailingClick, and tapping the info icon calls onLeadingClick. SubtitleText
 * and IconLabel are the small text helpers that the row uses.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.material3.Divider
import androidx.compose.material3.DividerDefaults
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import net.quarotro.android.npal.ui.NpalListItemPosition
import net.quarotro.android.parkingarearepo.ParkingAreaType

/**
 * Both click callbacks may be null. The row and the icon still take clicks then, but nothing is
 * invoked.
 */
@Composable
fun NpalParkingListItem(
    npalParkingListItem: NpalParkingListItem,
    operatorName: String,
    itemPosition: NpalListItemPosition,
    onHeightChange: (Dp) -> Unit,
    modifier: Modifier = Modifier,
    showDivider: Boolean,
    selected: Boolean,
    expanded: Boolean,
    onLeadingClick: ((NpalParkingListItem) -> Unit)?,
    onTrailingClick: ((NpalParkingListItem) -> Unit)?
) {
    val parkingArea = npalParkingListItem.areaType
    // A non-null hourly price switches the last line from the type, operator and distance text to
    // a price.
    val smsItem = npalParkingListItem.pricePerHour
    // Both online and offline charging types count as charging areas for colour, headline order
    // and icon.
    val isEvArea = parkingArea == ParkingAreaType.EVC || parkingArea == ParkingAreaType.EVC_OFFLINE
    val accentColor = if (isEvArea) LocalColorPalette.current.evcAccent else LocalColorPalette.current.accent
    // RoundedCornerShape takes topStart, topEnd, bottomEnd, bottomStart. FIRST rounds only the top
    // corners and LAST only the bottom ones, so a group of rows reads as one card. Any other
    // position gets square corners.
    val rowShape = when (itemPosition) {
        NpalListItemPosition.UNIQUE -> RoundedCornerShape(RallyDimens.cornerRadius.button)
        NpalListItemPosition.FIRST -> RoundedCornerShape(
            RallyDimens.cornerRadius.button,
            RallyDimens.cornerRadius.button,
            0.dp,
            0.dp
        )

        NpalListItemPosition.LAST -> RoundedCornerShape(
            0.dp,
            0.dp,
            RallyDimens.cornerRadius.button,
            RallyDimens.cornerRadius.button
        )

        else -> RectangleShape
    }
    // Distance suffix appended to the subtitle when the item is expanded
    val distanceLabel = if (expanded) " • ${npalParkingListItem.distance}m" else ""
    // A selected row takes its background from blend called with 0.06f and the accent colour.
    // Other rows use the plain background colour.
    val backgroundColor =
        if (selected) blend(0.06f, accentColor) else LocalColorPalette.current.background
    val codeText: String
    val subtitleText: String
    // Charging areas show their name as the headline, other areas their number
    if (isEvArea) {
        codeText = npalParkingListItem.areaName
        subtitleText = npalParkingListItem.areaNumber.toString()
    } else {
        codeText = npalParkingListItem.areaNumber.toString()
        subtitleText = npalParkingListItem.areaName
    }
    // The density is captured here so that onSizeChanged can turn pixel heights into dp for
    // onHeightChange.
    val density = LocalDensity.current
    // The accent outline is only applied to selected rows, and it uses the same shape so it follows the
    // rounded corners.
    Column(
        modifier = (if (selected) Modifier.border(
            Dimens.gradientHeight,
            accentColor,
            rowShape
        ) else Modifier)
            .fillMaxWidth()
            .background(backgroundColor, rowShape)
            .onSizeChanged { onHeightChange(with(density) { it.height.toDp() }) }
            .clickable { onTrailingClick?.invoke(npalParkingListItem) }
    ) {
        // The divider lies inside the measured column, so its thickness counts toward the height
        // that onHeightChange reports.
        if (showDivider) {
            Divider(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(DividerDefaults.Thickness),
                color = LocalColorPalette.current.divider
            )
        }
        // With SpaceBetween and 16dp padding, the text column sits at the start and the info icon
        // at the end.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            horizontalArrangement = androidx.compose.foundation.layout.Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The weight gives the text all the width the icon leaves, so long text ellipsizes
            // instead of pushing the icon off the row.
            Column(
                modifier = Modifier.weight(1f)
            ) {
                // The cases are checked in order, so a charging type always gets the primary pin.
                // Both garage types share the quaternary pin, and every other type falls back to
                // the default pin.
                val icon = when {
                    isEvArea -> painterResource(DarkParkStringBundleFactory.pinIcons.current.primaryPin)
                    parkingArea == ParkingAreaType.CAMERA_PARK_AREA -> painterResource(
                        DarkParkStringBundleFactory.pinIcons.current.pinSecondary
                    )

                    parkingArea == ParkingAreaType.QUICK_CARD_AREA -> painterResource(
                        DarkParkStringBundleFactory.pinIcons.current.pinTertiary
                    )

                    parkingArea == ParkingAreaType.UNDERGROUND_GARAGE || parkingArea == ParkingAreaType.ABOVE_GROUND_GARAGE -> painterResource(
                        DarkParkStringBundleFactory.pinIcons.current.pinQuaternary
                    )

                    else -> painterResource(DarkParkStringBundleFactory.pinIcons.current.pinDefault)
                }
                // The headline uses the accent colour and is not focusable, so it takes no
                // separate focus stop.
                IconLabel(
                    text = codeText,
                    color = accentColor,
                    painter = icon,
                    modifier = Modifier.focusable(false)
                )
                Spacer(Modifier.size(Dimens.spacing))
                // The subtitle is cut to one line with an ellipsis.
                Text(
                    text = subtitleText,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    style = LocalAppTypography.current.bodyMedium.copy(
                        color = LocalColorPalette.current.primaryText
                    )
                )
                // With a price, the formatted price is put into the price_per_hour string. Without
                // one, the line joins the type name and the operator, for example "Type •
                // Operator", and adds " • 120m" only when the row is expanded and the distance is
                // 120.
                if (smsItem != null) {
                    SubtitleText(
                        text = stringResource(
                            ParkingAreaResourceIds.price_per_hour,
                            rememberFormattedPrice(smsItem, npalParkingListItem.currency)
                        )
                    )
                } else {
                    SubtitleText(text = stringResource(id = parkingArea.nameRes()) + " • " + operatorName + distanceLabel)
                }
            }
            // This clickable sits inside the row's clickable, so a tap on the 24dp icon goes to
            // onLeadingClick and not to onTrailingClick.
            val clickModifier = Modifier
                .padding(1.dp)
                .size(24.dp)
                .clickable { onLeadingClick?.invoke(npalParkingListItem) }
            Icon(
                painter = painterResource(LocalIcons.current.infoIcon),
                contentDescription = stringResource(id = ParkingAreaResourceIds.info_icon_content_description),
                modifier = clickModifier,
                tint = LocalColorPalette.current.secondaryText
            )
        }
    }
}

/**
 * Draws a single ellipsized line in the secondary text colour, spaced below the line above it by
 * the top padding.
 */
@Composable
fun SubtitleText(text: String) {
    Row(
        modifier = Modifier.padding(top = Dimens.spacing)
    ) {
        Text(
            text = text,
            modifier = Modifier.focusable(false),
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            style = LocalAppTypography.current.bodyMedium.copy(color = LocalColorPalette.current.secondaryText)
        )
    }
}

/**
 * Draws a 24dp decorative image (no content description), a 4dp gap, then one ellipsized line of
 * emphasised text. The caller's modifier goes on the enclosing row.
 */
@Composable
fun IconLabel(
    text: String,
    color: Color,
    painter: Painter,
    modifier: Modifier
) {
    Row(
        modifier = modifier,
        horizontalArrangement = androidx.compose.foundation.layout.Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painter,
            contentDescription = null,
            modifier = Modifier
                .padding(1.dp)
                .size(24.dp)
        )
        Spacer(Modifier.size(4.dp))
        Text(
            text = text,
            color = color,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            style = LocalAppTypography.current.bodyEmphasisMedium
        )
    }
}
