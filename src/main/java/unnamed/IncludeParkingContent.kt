@file:JvmName("IncludeParkingContent")
@file:Suppress("DEPRECATION")

package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import net.quarotro.android.R

/**
 * The charging flow's include-parking page (declared nowhere; written from its caller, IncludeParkingComposable, which
 * hands it the brand's name, the close and the choice): a top bar with the page's title
 * (charging_flow_include_parking_title) and its close, over the page's body, ChargingFlowFeeContent (the fee text and
 * the accept/decline rows, whose choice goes to onSelect).
 */
@Composable
fun IncludeParkingContent(
    brandName: String,
    onClose: () -> Unit,
    onSelect: (Boolean) -> Unit,
) {
    RallyScaffold(
        topBar = {
            TopBar(onClose = onClose) {
                Text(stringResource(R.string.charging_flow_include_parking_title))
            }
        },
    ) { paddings ->
        ChargingFlowFeeContent(brandName, onSelect, paddings)
    }
}
