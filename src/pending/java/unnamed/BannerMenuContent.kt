package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import net.quarotro.rally.components.BannerType

fun bannerMenuContent(
    bannerState: MutableValue,
    expandedState: MutableValue,
): @Composable MenuColumnScope.() -> Unit = {
    BannerType.entries.forEach { type ->
        Options(
            text = type.name.lowercase().capitalizeFirst(),
            onClick = remember(type) { BannerSelectAction(type, bannerState, expandedState) },
        )
    }
}
