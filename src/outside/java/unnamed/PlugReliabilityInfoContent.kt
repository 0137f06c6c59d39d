/*
 * Lays out a plug reliability info sheet: a close icon, three example plug rows with ratings, a
 * heading, two paragraphs, and a close button pushed toward the bottom. The second and third
 * examples are composited offscreen and masked with a horizontal gradient, so they fade out to the
 * right. Both the icon and the button call onCloseClick. isFakeDoorEnabled picks the heading text,
 * and brandName is formatted into the second paragraph.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import net.quarotro.android.parking.flows.charging.start.plugreliability.PlugReliabilityInfoScreen
import net.quarotro.rally.components.TextButton

@Composable
fun PlugReliabilityInfoContent(
    onCloseClick: () -> Unit,
    isFakeDoorEnabled: Boolean,
    brandName: String,
    paddingValues: PaddingValues,
) {
    // The scaffold's padding values are applied first, then 16dp is added on each side.
    Column(modifier = Modifier.padding(paddingValues).padding(horizontal = 16.dp)) {
        // Tapping the cross calls onCloseClick, the same as the bottom button.
        Icon(
            painter = painterResource(id = AppTheme.icons.cross),
            contentDescription = "cross image",
            modifier = Modifier.clickable { onCloseClick() }
        )
        // The example rows get their own padding, so they sit further in than the texts below
        // them.
        Column(
            modifier = Modifier
                .padding(start = 16.dp, top = 24.dp, end = 16.dp, bottom = 16.dp)
        ) {
            // The first example is drawn at full strength, with rating 90 in the high-reliability
            // colour.
            PlugReliabilityInfoScreen(
                stringResource(ChargingResourceIds.charging_flow_plug_list_reliability_info_screen_example_plug_1),
                tenRating = 90,
                color = AppTheme.colors.reliabilityHigh,
            )
            Spacer(modifier = Modifier.height(16.dp))
            // Offscreen compositing keeps the gradient mask to this row's pixels. Without it,
            // DstIn would also erase whatever is drawn behind the row.
            Row(
                modifier = Modifier
                    .graphicsLayer(compositingStrategy = CompositingStrategy.Offscreen)
                    .drawWithContent {
                        // Fades the example plug out.
                        drawContent()
                        // DstIn keeps the content only where the gradient is opaque. Black to
                        // transparent runs from fully visible at the left edge to invisible at the
                        // right.
                        drawRect(
                            brush = Brush.horizontalGradient(listOf(Color.Black, Color.Transparent)),
                            blendMode = BlendMode.DstIn,
                        )
                    },
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Rating 50 in the medium colour, faded by the mask above.
                PlugReliabilityInfoScreen(
                    stringResource(ChargingResourceIds.charging_flow_plug_list_reliability_info_screen_example_plug_2),
                    tenRating = 50,
                    color = AppTheme.colors.reliabilityMedium,
                )

            }
            Spacer(modifier = Modifier.height(16.dp))
            // The same offscreen gradient fade as the row above, applied to the third example.
            Row(
                modifier = Modifier
                    .graphicsLayer(compositingStrategy = CompositingStrategy.Offscreen)
                    .drawWithContent {
                        // Fades the example plug out.
                        drawContent()
                        drawRect(
                            brush = Brush.horizontalGradient(listOf(Color.Black, Color.Transparent)),
                            blendMode = BlendMode.DstIn,
                        )
                    },
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Rating 70 in the high-reliability colour, also faded out.
                PlugReliabilityInfoScreen(
                    stringResource(ChargingResourceIds.charging_flow_plug_list_reliability_info_screen_example_plug_3),
                    tenRating = 70,
                    color = AppTheme.colors.reliabilityHigh,
                )
            }
            // This 24dp is added to the inner column's 16dp bottom padding before the heading.
            Spacer(modifier = Modifier.height(24.dp))
        }
        // The heading resource depends on the flag: true selects the plain heading and false the
        // variant with the _new suffix.
        Text(
            text = if (isFakeDoorEnabled) {
                stringResource(ChargingResourceIds.charging_flow_plug_list_reliability_info_screen_heading)
            } else {
                stringResource(ChargingResourceIds.charging_flow_plug_list_reliability_info_screen_heading_new)
            },
            color = AppTheme.colors.textPrimary,
            style = AppTheme.typography.heading,
        )

        Spacer(modifier = Modifier.height(24.dp))
        Text(
            text = stringResource(ChargingResourceIds.charging_flow_plug_list_reliability_info_screen_text_1),
            color = AppTheme.colors.textSecondary,
            style = AppTheme.typography.body
        )
        Spacer(modifier = Modifier.height(16.dp))
        // brandName fills this string resource's format argument.
        Text(
            text = stringResource(ChargingResourceIds.charging_flow_plug_list_reliability_info_screen_text_2_no_brand, brandName),
            color = AppTheme.colors.textSecondary,
            style = AppTheme.typography.body
        )
        // The weighted spacer takes whatever height is left in the outer column, which pushes the
        // button toward the bottom when that column has bounded height.
        Spacer(modifier = Modifier.weight(1f))
        // Closes the sheet through the same onCloseClick as the cross icon.
        TextButton(
            text = stringResource(ChargingResourceIds.charging_flow_plug_list_reliability_info_screen_button_text),
            onClick = onCloseClick
        )
        Spacer(modifier = Modifier.height(16.dp))
    }

}
