package unnamed

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.dp

/**
 * A home ongoing card's row (declared nowhere; written from its caller, OngoingSession, after the home's end time
 * card, OngoingCardContent): the session's content, then its title over its subtitle; a tap selects it.
 */
@Composable
fun SelectableItem(
    title: String,
    subtitle: String,
    onSelect: () -> Unit,
    content: @Composable () -> Unit,
    modifier: Modifier = Modifier,
) {
    Surface(
        modifier = modifier
            .fillMaxWidth(1f)
            .clip(RoundedCornerShape(16.dp))
            .clickable(onClick = onSelect)
    ) {
        Row(
            modifier = Modifier.padding(12.dp).padding(vertical = 4.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            content()
            Spacer(Modifier.width(16.dp))
            Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                Text(text = title, style = LocalAppTypography.current.bodyEmphasisMedium)
                Spacer(Modifier.height(4.dp))
                Text(
                    text = subtitle,
                    style = LocalAppTypography.current.bodyMedium,
                    color = LocalColorPalette.current.secondaryText,
                )
            }
        }
    }
}

/**
 * A session's progress on its home card (declared nowhere; written from its caller, OngoingSession): the share of
 * the session still to run (its scale), eased as the end time card's bar is.
 */
@Composable
fun SessionContent(session: TimedSample) {
    val progress by animateFloatAsState(
        targetValue = session.scale,
        animationSpec = tween(durationMillis = 150),
        label = "progress animation",
    )
    LinearProgressIndicator(
        progress = { progress },
        color = LocalColorPalette.current.primary,
        trackColor = LocalColorPalette.current.progressTrack,
        strokeCap = StrokeCap.Round,
    )
}
