/*
 * Renders a banner whose header shows a title and, when showFullInformation is true, a row below
 * it with an uncertainty message and an info icon. Tapping the row calls uncertainInformation.
 * After every size change, the column reports its height in pixels through onHeightChange, so a
 * parent can position other content around the banner.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

@Composable
fun GpsUncertaintyBanner(
    showFullInformation: Boolean,
    isMoreInfoButtonVisible: Boolean,
    onHeaderClicked: () -> Unit,
    uncertainInformation: () -> Unit,
    onHeightChange: (heightPx: Int) -> Unit,
    modifier: Modifier
) {
    // Read here because the onSizeChanged callback runs outside composition and cannot read
    // LocalDensity itself.
    val density = LocalDensity.current

    // The header only reacts to clicks when the more-info button is visible
    val headerModifier = if (isMoreInfoButtonVisible) {
        // Indication is null, so clicks show no ripple; the interaction source is remembered so it
        // survives recomposition.
        Modifier.clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null
        ) {
            onHeaderClicked()
        }
    } else {
        Modifier
    }

    // Modifiers run from outer to inner, so the 16 dp bottom padding lies outside both the
    // background and the measured size. Converting px to dp and back keeps the value, e.g. 200 px
    // at density 2 becomes 100 dp and then 200 px again.
    Column(
        modifier = modifier
            .padding(bottom = 16.dp)
            .background(LocalColorPalette.current.background)
            .onSizeChanged { bannerSize ->
                with(density) { onHeightChange(bannerSize.height.toDp().roundToPx()) }
            }
    ) {
        // The click handling covers the full-width box holding both the spacer and the title.
        Box(modifier = Modifier.fillMaxWidth().then(headerModifier)) {
            Spacer(Modifier.height(8.dp).fillMaxWidth())

            TextRegular(
                text = stringRes(id = R.string.npal_title),
                color = LocalColorPalette.current.textPrimary,
                style = LocalAppTypography.current.title
            )
        }

        // When collapsed, only the header shows; the row appears only when full information is
        // requested.
        if (showFullInformation) {
            Spacer(modifier = Modifier.height(8.dp))

            // The whole row, text and icon together, is one click target, separate from the
            // header's click.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(end = 16.dp)
                    .clickable { uncertainInformation() },
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1f) gives the text the width left after the icon, so long text wraps
                // instead of pushing the icon off the row.
                val infoTextModifier = Modifier.padding(end = 8.dp).weight(1f)

                TextRegular(
                    text = stringRes(id = R.string.npal_v2_gps_position_might_be_uncertain),
                    modifier = infoTextModifier,
                    color = LocalColorPalette.current.textSecondary,
                    style = LocalAppTypography.current.body
                )

                // The icon keeps a fixed 24 dp size with 1 dp padding and has a content
                // description for screen readers.
                Icon(
                    painterResource(LocalIcons.current.infoIcon),
                    contentDescription = stringRes(id = R.string.info_icon_content_description),
                    modifier = Modifier
                        .padding(all = 1.dp)
                        .size(24.dp),
                    tint = LocalColorPalette.current.textSecondary
                )
            }
        }
    }
}
