/*
 * Draws one tappable parking-area row made of an icon, a text column with the area name and an
 * optional description, and a trailing chevron. Colors, dimensions and type styles come from
 * composition locals, so the row follows the surrounding theme. The caller's modifier is extended
 * with full width and click handling before the row's own background and padding are added.
 */
package unnamed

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
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import net.quarotro.android.parking.flows.common.ui.ParkingAreaIconType

object ParkingAreaListItem2 {
    @Composable
    fun ParkingAreaRow(
        iconType: ParkingAreaIconType,
        areaName: String,
        description: String,
        modifier: Modifier,
        onClick: (() -> Unit)?
    ) {
        val colors = LocalColorPalette.current
        val dimens = LocalDimens.current

        // Because clickable sits before background and padding in the chain, the whole padded row
        // is the touch target; a tap calls onClick only when it is non-null.
        Row(
            modifier = currentComposer.materialize(
                modifier
                    .fillMaxWidth()
                    .clickable { onClick?.invoke() }
            )
                .background(colors.surfaceContainer, RectangleShape)
                .padding(16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            ParkingAreaIconDisplay(iconType)

            Spacer(modifier = Modifier.width(16.dp))

            // Weight 1 gives the text column all the width left after the icon, spacer and 24dp
            // chevron, so long names are cut with an ellipsis instead of pushing the chevron out.
            Column(
                modifier = Modifier.weight(1f)
            ) {
                Text(
                    text = areaName,
                    color = colors.onSurface,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = LocalAppTypography.current.bodyEmphasisMedium
                )

                // Description
                if (description.isNotBlank()) {
                    // The gap and second line appear only when the description has non-whitespace
                    // text, so an empty or blank description leaves a single-line row.
                    Spacer(modifier = Modifier.height(2.dp))
                    Text(
                        text = description,
                        color = colors.onSurfaceVariant,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        style = LocalAppTypography.current.bodyMedium
                    )
                }
            }

            Icon(
                painter = painterResource(dimens.chevronRightIcon),
                contentDescription = null,
                modifier = Modifier
                    .size(24.dp),
                tint = colors.onSurfaceVariant
            )
        }
    }
}
