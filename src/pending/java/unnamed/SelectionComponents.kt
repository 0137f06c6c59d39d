package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.dp

/**
 * A full-width clickable card with 24 percent rounded corners that passes its own state to
 * onSelect.
 */
@Composable
fun showSelectionList(
	state: BucketCardState,
	backgroundColor: Color,
	onSelect: (BucketCardState) -> Unit,
	modifier: Modifier,
) {
	// The card surface colour comes from the theme, while the summary row draws backgroundColor on
	// top.
	val cardColors = cardColorsOf(LocalColorPalette.current.surface)

	ColoredCard(
		modifier = modifier
			.fillMaxWidth()
			.clip(RoundedCornerShape(24))
			.clickable {
				onSelect(state)
			},
		colors = cardColors,
		content = {
			showSelectionSummary(
				state = state,
				modifier = Modifier.background(backgroundColor),
			)
		},
	)
}

/**
 * One row: progress ring, details, then a chevron pushed to the end by the weighted spacer.
 */
@Composable
fun showSelectionSummary(
	state: BucketCardState,
	modifier: Modifier,
) {
	Row(
		modifier = modifier.fillMaxWidth(),
		verticalAlignment = Alignment.CenterVertically,
	) {
		ProgressRing(
			progress = { state.progress },
			modifier = Modifier.size(72.dp),
			color = LocalColorPalette.current.accent,
			trackColor = LocalColorPalette.current.background,
			strokeCap = StrokeCap.Round,
		)
		Spacer(Modifier.width(16.dp))
		// Details take their natural width; the spacer after them absorbs the rest.
		BucketCardDetails(state, null)
		Spacer(Modifier.weight(1f))
		TintedIcon(
			painter = iconPainter(LocalIcons.current.chevronRight),
			contentDescription = null,
			tint = LocalColorPalette.current.textSecondary,
		)
	}
}
