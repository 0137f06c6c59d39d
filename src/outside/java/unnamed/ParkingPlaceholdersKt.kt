/*
 * Builds the header for an upcoming parking session: a round placeholder image, an
 * upcoming-parking caption, and a card whose contents come from UpcomingParkingCardContent with
 * the start and end times. ImagePlaceholder draws a theme-colored circle behind a tinted icon, and
 * the header centers it horizontally.
 */
package unnamed

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

@Composable
public fun ImagePlaceholder(
    modifier: Modifier = Modifier,
) {
    // The color is read before the Canvas because the draw block is not composable and cannot read
    // ThemeColors itself.
    val color = ThemeColors.current.surfaceVariant

    Box(
        modifier = modifier.size(65.dp),
        contentAlignment = Alignment.Center
    ) {
        // The circle fills the 65dp box, so the 42dp icon sits centered on it with 11.5dp of
        // circle showing on each side.
        Canvas(modifier = Modifier.matchParentSize()) {
            drawCircle(color = color)
        }
        Image(
            painter = painterResource(id = LocalDimens.current.placeholderIcon),
            contentDescription = null,
            modifier = Modifier.size(42.dp),
            colorFilter = ColorFilter.tint(ThemeColors.current.contentPrimary)
        )
    }
}

@Composable
fun UpcomingParkingHeader(
    startTime: Long,
    endTime: Long,
    modifier: Modifier
) {
    // Context is read during composition and passed to the card content along with the two times.
    val context = LocalContext.current
    Column(
        modifier = modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        ImagePlaceholder()
        Text(
            text = stringResource(R.string.scheduled_bucket_upcoming_parking),
            modifier = Modifier.padding(top = 16.dp),
            color = ThemeColors.current.contentSecondary,
            style = AppTypography.current.body
        )
        Spacer(modifier = Modifier.height(16.dp))
        // The card reuses the placeholder circle's surfaceVariant color, so both share one tone.
        Card(
            modifier = Modifier.fillMaxWidth(),
            colors = CardDefaults.cardColors(containerColor = ThemeColors.current.surfaceVariant)
        ) {
            UpcomingParkingCardContent(startTime, endTime, context)
        }
    }
}
