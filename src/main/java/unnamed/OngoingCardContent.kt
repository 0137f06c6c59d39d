/*
 * Draws an ongoing parking session card as one row: an animated linear progress bar, then a column
 * with the session title above the formatted end time, then a chevron icon pushed to the far edge.
 * The bar follows the card state's progress and animates each change over 150 ms. The end time
 * label is formatted against the clock's current epoch millis.
 */
package unnamed

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlin.time.Clock
import net.quarotro.android.R
import net.quarotro.android.parking.flows.set.ongoingparkings.ongoingcards.container.ParkingCardState

@Composable
fun OngoingCardContent(cardState: ParkingCardState.EndTimeParkingCardState, clock: Clock) {
  Row(
    modifier = androidx.compose.ui.Modifier
      .padding(12.dp)
      .padding(vertical = 4.dp),
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.CenterVertically,
  ) {
    // Each new cardState.progress becomes the target of a 150 ms tween, so changes glide instead
    // of snapping. The indicator reads the animated value through its lambda.
    val progress by animateFloatAsState(
      targetValue = cardState.progress,
      animationSpec = tween(durationMillis = 150),
      label = "progress animation",
    )
    LinearProgressIndicator(
      progress = { progress },
      color = LocalColorPalette.current.primary,
      trackColor = LocalColorPalette.current.progressTrack,
      strokeCap = StrokeCap.Round,
    )
    Spacer(Modifier.width(16.dp))

    Column(
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start,
    ) {
      Text(
        text = stringResource(R.string.ongoing_session_1_session),
        style = LocalAppTypography.current.bodyEmphasisMedium,
      )
      Spacer(Modifier.height(4.dp))
      val endTime = cardState.endTime
      val context = LocalContext.current
      // The remember below is keyed on endTime only. The label is rebuilt when the end time
      // changes, not when nowMillis moves on.
      val nowMillis = clock.toEpochMillis()
      val formattedEnd = remember(endTime) {
        DateLabelFormatter.formatDateLabel(context, endTime, nowMillis, appendTomorrow = true)
      }
      Text(
        text = stringResource(R.string.ongoing_parking_end_time, formattedEnd),
        style = LocalAppTypography.current.bodyMedium,
        color = LocalColorPalette.current.secondaryText,
      )
    }
    // This weighted spacer takes all leftover width, which pushes the chevron to the row's end.
    Spacer(Modifier.weight(1f))
    Icon(
      painter = painterResource(LocalRallyIcons.current.chevronRightIcon),
      contentDescription = null,
      modifier = androidx.compose.ui.Modifier.size(20.dp),
      tint = LocalColorPalette.current.icon,
    )
  }
}
