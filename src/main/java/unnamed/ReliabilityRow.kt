/*
 * Draws a title followed by a small rounded badge showing a reliability figure. It is meant to be
 * called inside a FlowRow so the two items flow on one line and wrap when space runs out.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.material3.Text

@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun FlowRowScope.ReliabilityRow(
    text: String,
    reliability: Long,
    color: Color,
) {
    // The title takes the primary text colour and large title style. No line limit is set, so a
    // long title can wrap inside the flow row.
    Text(
        text = text,
        color = LocalColorPalette.current.textPrimary,
        style = LocalAppTypography.current.titleLarge,
    )

    // A fixed 16dp gap keeps the badge apart from the title when both fit on the same row.
    Spacer(modifier = Modifier.width(16.dp))

    // The Box aligns the badge by its baseline within the flow row, so its smaller label text sits
    // on the same text line as the title rather than at the top edge.
    Box(modifier = Modifier.alignByBaseline()) {
        // The reliability value is passed as the format argument of the string resource. For
        // example, 95 is substituted into that string. The badge is limited to one line and ends
        // with an ellipsis if the text is too long.
        Text(
            text = stringResource(ChargingResourceIds.charging_flow_plug_list_reliability, reliability),
            modifier = Modifier.background(color, RoundedCornerShape(AppDimens.corners.small)),
            color = LocalColorPalette.current.textSecondary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = LocalAppTypography.current.labelSmall,
        )
    }
}
