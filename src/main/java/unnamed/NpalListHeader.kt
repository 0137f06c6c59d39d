package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Space above the list header on a sheet with square top corners. */
val defaultTopSpacing: Dp = 8.dp

/** Space above the list header on a sheet with rounded top corners, which take room of their own. */
val roundedCornersTopSpacing: Dp = 16.dp

/** The NPAL list's surface: the sheet background. */
@Composable
fun Modifier.npalListStyle(): Modifier = this.background(LocalColorPalette.current.background)

/**
 * The head of the NPAL list: the search button (when shown) and the title with the info icon that
 * explains an uncertain GPS position. Its measured height goes to onHeightChange.
 */
@Composable
fun NpalListHeader(
    showScanButton: Boolean,
    showBackground: Boolean,
    onHeaderClicked: () -> Unit,
    onUncertainInformationClicked: () -> Unit,
    onHeightChange: (Dp) -> Unit,
    modifier: Modifier = Modifier,
) {
    val density = LocalDensity.current
    val colors = LocalColorPalette.current
    Column(
        modifier = modifier
            .background(if (showBackground) colors.background else Color.Transparent)
            .onSizeChanged { onHeightChange(with(density) { it.height.toDp() }) }
    ) {
        if (showScanButton) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(colors.surfaceContainer, RoundedCornerShape(RallyDimens.cornerRadius.button))
                    .clickable(onClick = onHeaderClicked)
                    .padding(16.dp)
            ) {
                Text(
                    text = stringResource(R.string.search_for_area_code_name_or_location),
                    style = LocalAppTypography.current.bodyMedium,
                    color = colors.secondaryText
                )
            }
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(R.string.npal_title),
                modifier = Modifier.weight(1f),
                style = LocalAppTypography.current.bodyEmphasisMedium,
                color = colors.primaryText
            )
            Icon(
                painter = painterResource(LocalIcons.current.infoIcon),
                contentDescription = stringResource(R.string.npal_v2_gps_position_might_be_uncertain),
                modifier = Modifier
                    .size(24.dp)
                    .clickable(onClick = onUncertainInformationClicked),
                tint = colors.secondaryText
            )
        }
    }
}
