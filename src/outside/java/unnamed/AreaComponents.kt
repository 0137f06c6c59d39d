/*
 * Renders one tappable parking area row in a single-item RallyList. The row shows a tinted area
 * icon, the area name above a composed description, and a trailing info icon. The description
 * joins the subtitle, an optional highlighted count of available spots and optional extra info,
 * with middle-dot separators. appendSpotsAvailable is composable because it reads theme locals and
 * plural resources, so it can only run during composition.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import kotlin.Unit
import kotlinx.collections.immutable.persistentListOf
import net.quarotro.rally.components.list.RallyList
import net.quarotro.rally.components.list.RallyListItem

object AreaComponents {
    @Composable
    fun appendSpotsAvailable(builder: AnnotatedString.Builder, spots: Int) {
        builder.append(" \u00b7 ")
        builder.withStyle(
            LocalAppTypography.current.bodyEmphasized.toSpanStyle()
                .copy(color = LocalColorPalette.current.textHighlight)
        ) {
            // The count is passed twice: once to choose the plural form and once as the format
            // argument.
            append(
                pluralStringResource(R.plurals.parking_barrier_spots_available, spots, spots),
            )
        }
    }


    @Composable
    fun AreaListItem(state: ErrorDisplayInfo, onAreaInformation: () -> Unit) {
        val areaType = RallyListItem.LeadingIcon(
            LocalIcons.current.parkingArea,
            LocalColorPalette.current.iconPrimary
        )
        val areaName = state.areaName
        // A null count becomes 0, which the check below treats like zero spots, so the spots
        // segment is dropped.
        val spots = state.availableSpots ?: 0

        val description = buildAnnotatedString {
            append(state.subtitle)
            if (spots > 0) {
                appendSpotsAvailable(this, spots)
            }

            // Blank extra info, including whitespace only, is skipped, so no dangling separator is
            // added.
            if (state.extraInfo.isNotBlank()) {
                append(" \u00b7 ${state.extraInfo}")
            }
        }
        val infoIcon = LocalSmallIcons.current.info

        RallyList(
            persistentListOf(
                RallyListItem.Custom(
                    onClick = onAreaInformation,
                    content = {
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            // Both icons have a null content description, so accessibility
                            // services read only the name and description text.
                            Image(
                                painter = painterResource(areaType.icon),
                                contentDescription = null,
                                colorFilter = ColorFilter.tint(areaType.tint)
                            )
                            // weight(1f) gives the text column all the width the two icons leave
                            // free.
                            Column(
                                modifier = Modifier
                                    .weight(1f)
                                    .padding(horizontal = 16.dp)
                            ) {
                                WeeselText(text = areaName, typography = LocalAppTypography.current.body)
                                BasicText(text = description)
                            }
                            Image(painter = painterResource(infoIcon), contentDescription = null)
                        }
                    }
                )
            )
        )
    }
}
