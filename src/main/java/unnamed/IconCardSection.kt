/*
 * Lays out a full-width clickable row holding a tinted 24dp icon, a title and trailing badges. The
 * title first fills the remaining width through weight(1f). When a dot badge state is present, the
 * title's measured width is stored and reused as a fixed width, and it is cleared again whenever
 * the text overflows.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import net.quarotro.android.main.menu.rightmenu.ui.isAllowed
import net.quarotro.rally.components.BadgeType

/**
 * Row of a 24dp icon, the title and optional badges; a null onClick still makes the whole row
 * clickable with a no-op handler. (The text badge's BadgeComposer.badge is the tree's Badge(label, type).)
 */
@Composable
fun IconCard(
    title: String,
    iconRes: Int,
    badgeText: String?,
    badge: BadgeState?,
    tag: String?,
    onClick: (() -> Unit)?
) {
    var iconModifier: Modifier = Modifier
        .fillMaxWidth()
        .clickable(onClick = onClick ?: {})
        .padding(16.dp)
    if (tag != null) {
        iconModifier = iconModifier.testTag(tag)
    }
    Row(
        iconModifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(iconRes),
            contentDescription = null,
            modifier = Modifier.Companion.size(24.dp),
            tint = LocalColorPalette.current.iconTint
        )
        Spacer(modifier = Modifier.Companion.width(16.dp))
        // Measured title width in pixels; until it is known the title takes the remaining space.
        val titleWidth = remember(title, badgeText) { mutableStateOf<Int?>(null) }
        val titleStyle = LocalAppTypography.current.body
        val titleColor = LocalColorPalette.current.textColor
        // A stored pixel width is converted to dp with the current density, so 320px at density
        // 2.0 becomes 160.dp. A null width keeps the weighted path.
        val fixedWidthModifier = titleWidth.value?.let { widthPx ->
            Modifier.width(with(LocalDensity.current) { widthPx.toDp() })
        }
        // Width is recorded only when badge is non-null, so rows without a dot badge always keep
        // the weighted title. An overflowing layout clears the stored width, which recomposes the
        // title back onto weight(1f) so it is measured again.
        Text(
            text = title,
            modifier = (fixedWidthModifier ?: Modifier.weight(1f)).onSizeChanged { size ->
                if (badge != null) titleWidth.value = size.width
            },
            color = titleColor,
            onTextLayout = { layoutResult ->
                if (badge != null && layoutResult.hasVisualOverflow) titleWidth.value = null
            },
            style = titleStyle
        )
        // The highlighted text badge needs both a non-null badgeText and badge.isAllowed()
        // returning false; badge may be null here, so isAllowed is called on a nullable receiver.
        if (badgeText != null && !badge.isAllowed()) {
            Spacer(modifier = Modifier.Companion.width(16.dp))
            Badge(badgeText, BadgeType.HIGHLIGHT)
        }
        // DotBadge is called on every composition and gets badge even when it is null, with 16dp
        // of start padding.
        DotBadge(badge, Modifier.padding(start = 16.dp))
    }
}
