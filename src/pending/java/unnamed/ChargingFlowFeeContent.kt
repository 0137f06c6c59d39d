package unnamed

import androidx.compose.material3.Text
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import net.quarotro.rally.components.list.RallyList
import net.quarotro.rally.components.list.RallyListItem

/**
 * Asks whether a charging session should also include the parking fee; onAction gets true for
 * accept and false for decline.
 */
@Composable
fun ChargingFlowFeeContent(
    brandName: String,
    onAction: (includeParking: Boolean) -> Unit,
    paddings: PaddingValues2
) {
    // Caller paddings are applied first, then a further 16 on every side, so content sits inside
    // both.
    Column(Modifier.paddingWithValues(paddings).paddingAll(16.toFloat()).then(fillModifier)) {
        Row(Modifier.fillMaxWidth(1f)) {
            Image(
                painterRes(ParkIcons.houstonLightIcons().carImage),
                "Car image",
                Modifier.paddingSymmetric(horizontal = 16.dp)
            )
        }
        // Fixed 16dp gaps separate the image, explanation text and the choice list.
        Spacer(
            modifier = Modifier
                .height(16.dp)
        )
        Text(
            stringRes(R.string.charging_flow_include_parking_fee_information),
            color = AppColors.textColor(),
            style = AppTypography.bodyMedium()
        )
        Spacer(
            modifier = Modifier
                .height(16.dp)
        )

        // Accept label inserts brandName into the formatted string; decline uses a fixed string.
        RallyList(
            toStableList(
                listOf(
                    RallyListItem.Clickable(
                        leadingElement = RallyIcons.houstonIcons().acceptIcon,
                        label = RallyListItem.Title.Text(
                            formattedStringRes(
                                R.string.charging_flow_include_parking_button_accept_no_brand,
                                arrayOf(brandName)
                            )
                        ),
                        onClick = {
                            onAction.invoke(true)
                        }
                    ),
                    RallyListItem.Clickable(
                        leadingElement = RallyIcons.houstonIcons().declineIcon,
                        label = RallyListItem.Title.Text(
                            stringRes(R.string.charging_flow_include_parking_button_decline)
                        ),
                        onClick = {
                            onAction.invoke(false)
                        }
                    ),
                )
            )
        )

        Spacer(
            modifier = Modifier
                .height(16.dp)
        )
    }
}
