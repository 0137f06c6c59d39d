/*
 * Renders icon choices in Compose. One function draws a single 24dp icon by resource id: it is
 * tinted if the id is in the built-in icon list and drawn as a plain image otherwise. The picker
 * lists icons, images or both, and filters them by typed text. On a tap it reports the entry's
 * name, its resource id and whether the entry came from the icon list.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.material3.Icon
import androidx.compose.ui.res.painterResource
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.toPersistentList
import net.quarotro.rally.components.list.RallyList
import net.quarotro.rally.components.list.RallyListItem
import net.quarotro.rally.spectator.utils.SelectType
import net.quarotro.rally.spectator.utils.Type

@Composable
fun IconLabel(iconId: Int, tint: Color = LocalColorPalette.current.iconTint) {
    // Looks up the resource id in the built-in list, which is fetched again on every
    // recomposition.
    val icon = ColorUtilities.buildIconList().firstOrNull { it.second == iconId }
    if (icon != null) {
        Icon(
            painterResource(icon.second as Int),
            null,
            modifier = Modifier.size(24.dp),
            tint = tint
        )
    } else {
        // Ids outside the icon list are drawn untinted, so they keep their own colors.
        Image(painter = painterResource(iconId), null, Modifier.size(24.dp))
    }
}

@Composable
fun IconPicker(
    onIconSelect: (String, Int, net.quarotro.rally.spectator.utils.Type) -> Unit,
    type: SelectType? = SelectType.COMBINED
) {
    val innerIcons = ColorUtilities.buildIconList()
    // A null type falls to the else branch and throws, so callers must pass a non-null SelectType.
    val icons = when (type) {
        SelectType.ICON -> innerIcons
        SelectType.IMAGE -> FeatureFlagPairs.featureFlags()
        SelectType.COMBINED -> innerIcons + FeatureFlagPairs.featureFlags()
        else -> throw NoWhenBranchMatchedException()
    }

    // Keeps the filter text across recompositions; it starts empty, and an empty filter matches
    // every entry because contains("") is true.
    val filter = remember { mutableStateOf("") }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(LocalColorPalette.current.background, RectangleShape)
    ) {
        RallyOutlinedTextField(
            filter.value,
            { filter.value = it },
            Modifier.padding(horizontal = RallySpacing.screen.horizontal),
            label = "Filter"
        )

        Column(
            modifier = Modifier.verticalScroll(rememberScrollState())
        ) {
            RallyList(
                listOf<RallyListItem.Standard>(*icons.filter {
                    // Case-sensitive substring match on the entry's name, e.g. "car" does not
                    // match "Car".
                    it.first.contains(filter.value)
                }
                    .map {
                        RallyListItem.Standard(
                            it.second as Int,
                            RallyListItem.Title.Plain(it.first, null),
                            onClick = remember(it, innerIcons) { { onIconSelect(it.first, it.second as Int, if (it in innerIcons) Type.ICON else Type.IMAGE) } }
                        )
                    }
                    .toTypedArray<RallyListItem.Standard>()
                ).toPersistentList(),
                Modifier.padding(horizontal = 16.dp)
            )
            // Adds space below the list that clears the navigation bar.
            Spacer(Modifier.navigationBarsPadding().height(16.dp))
        }
    }
}
