/*
 * A Compose top bar with an optional back icon on the left, an optional skip text on the right,
 * and an optional header below them. The Row places the two sides with SpaceBetween, and the
 * header is drawn only for a positive title resource id.
 */
@file:JvmName("TopBarKt3")

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.ui.res.painterResource
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

/**
 * onBackClick has no default, so callers must pass it even when it is null. When it is null, the
 * back button is still shown if showBack is true, but tapping it does nothing.
 */
@Composable
public fun TopBarWithBackAndSkip(
    titleRes: Int,
    subtitleRes: Int,
    modifier: Modifier = Modifier,
    onBackClick: (() -> Unit)?,
    onSkipClick: () -> Unit = {},
    showBack: Boolean = true,
    showSkip: Boolean = false,
) {
    Column(
        modifier = modifier.fillMaxWidth()
    ) {
        // The end padding and the topBarRow modifier are applied before fillMaxWidth, so the row
        // still fills the width after the padding is taken out.
        Row(
            modifier =
                Modifier
                    .padding(end = 8.dp)
                    .topBarRow()
                    .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // This left column is always added, even when showBack is false, so with SpaceBetween
            // the skip column is still pushed to the far end.
            Column(
                modifier = Modifier.wrapContentWidth(Alignment.Start),
                horizontalAlignment = Alignment.Start,
            ) {
                // When showBack is false, the column stays empty and takes no visible space.
                if (showBack) {
                    IconButton(
                        onClick = { onBackClick?.invoke() },
                        modifier = Modifier.align(Alignment.Start),
                    ) {
                        Icon(
                            painter = painterResource(id = LocalAccountIconResources.current.back),
                            contentDescription = stringResource(R.string.acqu_topbar_back_button),
                        )
                    }
                }
            }
            // The skip column gets its own end padding, added to the Row's end padding, so the
            // skip text sits 16 dp from the Row's outer edge.
            if (showSkip) {
                Column(
                    modifier =
                        Modifier
                            .wrapContentWidth(Alignment.End)
                            .padding(end = 8.dp),
                    horizontalAlignment = Alignment.End,
                ) {
                    // The skip text is made clickable directly, so the tap area is only the size
                    // of the text.
                    Text(
                        text = stringResource(R.string.acqu_topbar_skip_button),
                        modifier = Modifier.align(Alignment.End).clickable { onSkipClick() },
                        color = LocalColorPalette.current.textAction,
                        style = LocalAppTypography.current.button,
                    )
                }
            }
        }
        // A resource id of 0 or less means there is no title, for example titleRes = 0 drops the
        // header and subtitleRes is then ignored.
        if (titleRes > 0) {
            TopBarHeader(
                title = titleRes,
                subtitle = subtitleRes,
                modifier = Modifier.padding(start = 8.dp, top = 16.dp, end = 8.dp, bottom = 16.dp),
            )
        }
    }
}
