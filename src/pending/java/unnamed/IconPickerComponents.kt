package unnamed

import androidx.compose.foundation.Image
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

/**
 * Looks the id up among the built-in icons; a match is drawn tinted, any other id is drawn as a
 * plain image with its own colours.
 */
@Composable
fun IconLabel(iconId: Int, tint: Color = LocalColorPalette.current.iconTint) {
    val icon = buildIconList().firstOrNull { it.second == iconId }
    if (icon != null) {
        TintedIcon(
            ButtonIconProvider.painter(icon.second),
            null,
            modifier = Modifier.size(24.dp),
            tint = tint
        )
    } else {
        Image(painter = ButtonIconProvider.painter(iconId), null, Modifier.size(24.dp))
    }
}

@Composable
fun IconPicker(
    onIconSelect: (String, Int, net.quarotro.rally.spectator.utils.Type) -> Unit,
    type: SelectType? = SelectType.COMBINED
) {
    val innerIcons = buildIconList()
    // ICON lists only built-in icons, IMAGE only the entries from featureFlags(), and COMBINED
    // both, built-in first; a null type throws.
    val icons = when (type) {
        SelectType.ICON -> innerIcons
        SelectType.IMAGE -> unnamed.featureFlags()
        SelectType.COMBINED -> innerIcons + unnamed.featureFlags()
        else -> throw NoWhenBranchMatchedException()
    }

    // Remembered so the typed filter survives recomposition; an empty filter matches every entry.
    val filter = remember { mutableStateOf("") }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(LocalColorPalette.current.background, RectangleShape)
    ) {
        RallyOutlinedTextField(
            filter.value,
            { filter.value = it },
            Modifier.padding(horizontal = Spacing.screenHorizontal),
            labelText = "Filter"
        )

        Column(
            modifier = Modifier.verticalScroll(rememberScrollState())
        ) {
            RallyList(
                listOf<RallyListItem.Icon>(*icons.filter {
                    // Case-sensitive substring match on the label, so "car" does not match "Car".
                    it.first.contains(filter.value)
                }
                    .map {
                        RallyListItem.Icon(
                            it.second,
                            RallyListItem.Title.Plain(it.first, null),
                            onClick = remember(it, innerIcons) { IconSelectAction(onIconSelect, it, innerIcons) }
                        )
                    }
                    .toTypedArray<RallyListItem.Icon>()
                ).toPersistentList(),
                Modifier.padding(horizontal = 16.dp)
            )
            // Keeps the last row clear of the navigation bar with 16 dp to spare.
            Spacer(Modifier.navigationBarsPadding().height(16.dp))
        }
    }
}
