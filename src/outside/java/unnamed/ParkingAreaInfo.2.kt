/*
 * Draws a full-width clickable row for a parking area: the icon, then the name and an optional
 * description stacked in a weighted column, then a trailing arrow. Colours and text styles are
 * read from ThemeColors and AppTypography during composition.
 */
package unnamed

import androidx.compose.material3.Text
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import net.quarotro.android.parking.flows.common.ui.ParkingAreaIconType

@Composable
internal fun ParkingAreaInfo(
    iconType: ParkingAreaIconType,
    areaName: String,
    description: String,
    modifier: Modifier,
    onClick: (() -> Unit)?
) {
    // fillMaxWidth and clickable go on the caller's modifier before resolveModifier, and
    // background and padding come after it, so the padded surface lies inside the touch area. A
    // null onClick leaves the row clickable, but a tap does nothing.
    Row(
        modifier = currentComposer.resolveModifier(
            modifier
                .fillMaxWidth()
                .clickable(onClick = { onClick?.invoke() })
        )
            .background(ThemeColors.current.surfaceContainer)
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        ParkingAreaIconDisplay(type = iconType)

        Spacer(modifier = Modifier.width(16.dp))

        // Weight 1 gives the texts all the width left after the icon, the spacer and the arrow, so
        // long names are cut with an ellipsis instead of pushing the arrow out.
        Column(
            modifier = Modifier.weight(1f)
        ) {
            Text(
                text = areaName,
                color = ThemeColors.current.onSurface,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = AppTypography.current.titleMedium
            )
            // A blank description drops both the text and its 2 dp spacer.
            if (description.isNotBlank()) {
                Spacer(modifier = Modifier.height(2.dp))
                Text(
                    text = description,
                    color = ThemeColors.current.onSurfaceVariant,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = AppTypography.current.bodyMedium
                )
            }
        }

        ImageWithFallback(
            painter = painterResource(id = Dimens.current.ArrowForward),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = ThemeColors.current.onSurfaceVariant
        )
    }
}
