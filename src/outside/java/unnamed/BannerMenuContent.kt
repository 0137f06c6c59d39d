/*
 * Builds menu content with one option per BannerType entry, labelled by its name lowercased with
 * the first letter capitalised. Each click runs a BannerSelectAction bound to the banner and
 * expanded states.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import net.quarotro.rally.components.BannerType
import androidx.compose.runtime.MutableState

/**
 * remember keyed on the type keeps one click action per entry across recompositions.
 */
fun bannerMenuContent(
    bannerState: MutableState<BannerType>,
    expandedState: MutableState<Boolean>,
): @Composable MenuColumnScope.() -> Unit = {
    BannerType.entries.forEach { type ->
        Options(
            text = type.name.lowercase().capitalizeFirst(),
            onClick = remember(type) { BannerSelectAction(type, bannerState, expandedState) },
        )
    }
}
