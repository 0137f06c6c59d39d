/*
 * Shows a prompt asking whether to include the parking fee, stacked top to bottom: a car image, an
 * explanatory text and a two-row list. The rows are the only way out of the screen. Tapping the
 * first calls onAction(true) and tapping the second calls onAction(false), so the caller decides
 * what happens next.
 */
package unnamed

import androidx.compose.material3.Text
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import kotlinx.collections.immutable.toImmutableList
import net.quarotro.android.R
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import net.quarotro.rally.components.list.RallyList
import net.quarotro.rally.components.list.RallyListItem

@Composable
fun ChargingFlowFeeContent(
    brandName: String,
    onAction: (includeParking: Boolean) -> Unit,
    paddings: PaddingValues
) {
    // The caller's paddings are applied first and the fixed 16dp inset after them, so the content
    // sits 16dp inside whatever area the caller reserves.
    Column(Modifier.padding(paddings).padding(16.dp).fillMaxSize()) {
        Row(Modifier.fillMaxWidth(1f)) {
            Image(
                painterResource(R.drawable.car),
                "Car image",
                Modifier.padding(horizontal = 16.dp)
            )
        }
        Spacer(
            modifier = Modifier
                .height(16.dp)
        )
        Text(
            stringRes(R.string.charging_flow_include_parking_fee_information),
            style = LocalAppTypography.current.bodyMedium
        )
        Spacer(
            modifier = Modifier
                .height(16.dp)
        )

        // Rows appear in list order, accept first and decline second; the list is turned into an
        // immutable list before it is passed to RallyList.
        RallyList(
            (
                listOf(
                    RallyListItem.Clickable(
                        leadingImage = LocalIcons.current.checkIcon,
                        title = RallyListItem.Title.Text(
                            stringResource(
                                R.string.charging_flow_include_parking_button_accept_no_brand,
                                brandName
                            )
                        ),
                        onClick = {
                            onAction.invoke(true)
                        }
                    ),
                    RallyListItem.Clickable(
                        leadingImage = LocalIcons.current.closeLargeIcon,
                        title = RallyListItem.Title.Text(
                            stringRes(R.string.charging_flow_include_parking_button_decline)
                        ),
                        onClick = {
                            onAction.invoke(false)
                        }
                    ),
                )
            ).toImmutableList()
        )

        Spacer(
            modifier = Modifier
                .height(16.dp)
        )
    }
}
