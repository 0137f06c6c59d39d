/*
 * Renders a centred column with an icon, a fixed title, a message chosen from the kind of end-time
 * adjustment, and a close button that calls onClose. Children sit 16 dp apart inside 16 dp
 * padding. The icon tint, the text styles and the icon resource come from composition locals.
 */
package unnamed

import androidx.compose.material3.Text
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import net.quarotro.rally.components.OutlinedButton

/**
 * Shows why a parking session's times were changed. The modifier parameter is applied to the
 * root column, followed by its own padding.
 */
@Composable
fun AdjustedTimeSheet(
    state: EndTimeAdjustment,
    onClose: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Because the padding follows the caller's modifier, any size or background the caller sets
    // also covers the padded area.
    Column(
        modifier = modifier.padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The icon is decorative: a null contentDescription keeps accessibility services from
        // announcing it.
        Icon(
            painterResource(LocalDimens.current.iconSize),
            contentDescription = null,
            modifier = Modifier.size(56.dp),
            tint = ThemeColors.current.primary,
        )

        Text(
            stringResource(R.string.adjusted_time_title),
            style = AppTypography.current.titleMedium,
        )

        // Any other EndTimeAdjustment subtype falls back to the title string, so the body text
        // then repeats the heading.
        val adjustedTimeText = when (state) {
            is EndTimeAdjustment.EndTimeReduced -> stringResource(R.string.adjusted_time_end_reduced)
            is EndTimeAdjustment.FutureStart -> stringResource(R.string.adjusted_time_start_extended)
            is EndTimeAdjustment.EndTimeExtended -> stringResource(R.string.adjusted_time_end_extended)
            else -> stringResource(R.string.adjusted_time_title)
        }

        Text(
            adjustedTimeText,
            style = AppTypography.current.bodyMedium,
        )

        OutlinedButton(text = "Close", onClick = onClose)
    }
}
