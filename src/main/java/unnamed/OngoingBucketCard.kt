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
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import net.quarotro.android.R
import net.quarotro.android.parking.flows.set.ongoingparkings.ongoingcards.container.ParkingCardState

/*
 * The home's card of one ongoing bucket parking (declared nowhere; written from its caller, OngoingParkingCard, and its
 * content OngoingCardContent(BucketParkingCardState, ...)), in the set end time card's form (OngoingParkingCards):
 * a rounded surface in the container's colour whose content reports the card's parking id.
 */

@Composable
fun BucketParkingCard(
    state: ParkingCardState.BucketParkingCardState,
    currentDateTimeMs: Long,
    onSelect: (Long) -> Unit,
    modifier: Modifier = Modifier,
    containerColor: Color,
) {
    Surface(
        color = containerColor,
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(16.dp)),
    ) {
        OngoingCardContent(
            state = state,
            currentDateTimeMs = currentDateTimeMs,
            onSelect = { onSelect(it.parkingId) },
            timeColor = LocalColorPalette.current.primary,
        )
    }
}

/**
 * A started bucket parking's row (written from its caller, the bucket card's content): the time left as a progress
 * bar, the one-session title with the end time label, and the card's chevron; the whole row is clickable.
 */
@Composable
fun DateRangeCard(
    progress: Float,
    startText: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    progressColor: Color,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(12.dp)
            .padding(vertical = 4.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        val animatedProgress by animateFloatAsState(
            targetValue = progress,
            animationSpec = tween(durationMillis = 150),
            label = "progress animation",
        )
        LinearProgressIndicator(
            progress = { animatedProgress },
            color = progressColor,
            trackColor = LocalColorPalette.current.progressTrack,
            strokeCap = StrokeCap.Round,
        )
        Spacer(Modifier.width(16.dp))
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            Text(
                text = stringResource(R.string.ongoing_session_1_session),
                style = LocalAppTypography.current.bodyEmphasisMedium,
            )
            Spacer(Modifier.height(4.dp))
            Text(
                text = stringResource(R.string.ongoing_parking_end_time, startText),
                style = LocalAppTypography.current.bodyMedium,
                color = LocalColorPalette.current.secondaryText,
            )
        }
        Spacer(Modifier.weight(1f))
        Icon(
            painter = painterResource(LocalRallyIcons.current.chevronRightIcon),
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            tint = LocalColorPalette.current.icon,
        )
    }
}

/**
 * A clickable line of text in the given colour (written from its caller: a bucket parking that has not begun yet
 * shows its start time).
 */
@Composable
fun ClickableText(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    color: Color,
) {
    Text(
        text = text,
        modifier = modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(16.dp),
        style = LocalAppTypography.current.bodyEmphasisMedium,
        color = color,
    )
}
