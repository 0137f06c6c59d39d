/*
 * Builds a scrollable demo page that shows the notification badge in two forms: the DotBadge
 * composable, and the notificationDot modifier on a plain box. A visibility flag and a count are
 * kept in remembered state at the top of the page. The switch writes the flag, and the minus and
 * plus icons write the count. Each recomposition builds fresh BadgeState values from that state
 * for both forms, so the composable and modifier previews always get the same input.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import net.quarotro.rally.components.RallySwitch

/**
 * An interactive demo for the notification dot ([DotBadge]).
 *
 * It shows the dot and the number both as a composable and as a modifier,
 * with a switch for the dot's visibility and buttons to change the number.
 */
@Composable
fun NotificationDotDemoScreen() {
    // The outer column scrolls and keeps clear of the navigation bar but has no horizontal
    // padding; the inner column adds that.
    Column(
        verticalArrangement = Arrangement.spacedBy(16.dp),
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(vertical = 16.dp)
            .navigationBarsPadding(),
    ) {
        // Both values are held with remember inside this page, so they survive recomposition but
        // start over when the screen leaves composition; count starts at 1 and dotVisible at true.
        var count by remember { mutableIntStateOf(1) }
        var dotVisible by remember { mutableStateOf(true) }

        Column(
            verticalArrangement = Arrangement.spacedBy(16.dp),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
        ) {
            ComponentCodeName("RallyNotificationDot")
            // In a column spaced by 16dp, this spacer makes a 48dp gap: 16 before it, 16 of its
            // own and 16 after it.
            Spacer(modifier = Modifier.height(16.dp))

            // dot demos
            Row(
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier
                    .sectionBackground()
                    .padding(horizontal = 16.dp),
            ) {
                // The weight takes all the width left over, which pushes the switch to the end of
                // the row.
                Text(
                    text = "Dot visible",
                    modifier = Modifier.weight(1f),
                    style = AppTheme.typography.body,
                )
                RallySwitch(
                    checked = dotVisible,
                    onCheckedChange = { dotVisible = it },
                )
            }
            Text(text = "Dot", style = AppTheme.typography.title)
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(text = "Composable view", style = AppTheme.typography.body)
                Spacer(modifier = Modifier.width(32.dp))
                // A new BadgeDot is built from dotVisible on each recomposition, so flipping the
                // switch updates both this badge and the modifier one below.
                DotBadge(BadgeState.BadgeDot(dotVisible))
            }
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(text = "Modifier", style = AppTheme.typography.body)
                Spacer(modifier = Modifier.width(32.dp))
                // The fixed 32dp box with a surface background gives the notificationDot modifier
                // a visible element to decorate.
                Box(
                    modifier = Modifier
                        .size(32.dp)
                        .background(AppTheme.colors.surface, RectangleShape)
                        .notificationDot(BadgeState.BadgeDot(dotVisible))
                )
            }
            Spacer(modifier = Modifier.height(16.dp))

            // number demos
            Row(
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier
                    .sectionBackground()
                    .padding(start = 16.dp),
            ) {
                Text(
                    text = "Notification number",
                    modifier = Modifier.weight(1f),
                    style = AppTheme.typography.body,
                )
                // Clip comes before clickable so the touch ripple has rounded corners, and size
                // followed by padding gives a 48dp touch target around a 24dp icon (48 − 2 × 12).
                // Each tap lowers count with no floor, so BadgeNumber can receive 0 or negative
                // values.
                Icon(
                    painter = painterResource(AppTheme.icons.minus),
                    contentDescription = null,
                    modifier = Modifier
                        .clip(RoundedCornerShape(4.dp))
                        .clickable { count-- }
                        .size(48.dp)
                        .padding(12.dp),
                )
                // The fixed 24dp width keeps both buttons in place while the number of digits
                // changes, as long as the text fits.
                Text(
                    text = count.toString(),
                    modifier = Modifier.width(24.dp),
                    textAlign = TextAlign.Center,
                    style = AppTheme.typography.body,
                )
                Icon(
                    painter = painterResource(AppTheme.icons.plus),
                    contentDescription = null,
                    modifier = Modifier
                        .clip(RoundedCornerShape(4.dp))
                        .clickable { count++ }
                        .size(48.dp)
                        .padding(12.dp),
                )
            }
            Text(text = "Number", style = AppTheme.typography.title)
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(text = "Composable view", style = AppTheme.typography.body)
                Spacer(modifier = Modifier.width(32.dp))
                // BadgeNumber is built again from count on each change, so both number previews
                // follow the plus and minus taps.
                DotBadge(BadgeState.BadgeNumber(count))
            }
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(text = "Modifier", style = AppTheme.typography.body)
                Spacer(modifier = Modifier.width(32.dp))
                Box(
                    modifier = Modifier
                        .size(32.dp)
                        .background(AppTheme.colors.surface, RectangleShape)
                        .notificationDot(BadgeState.BadgeNumber(count))
                )
            }
        }
    }
}
