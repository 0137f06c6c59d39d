package net.quarotro.android.main.menu.rightmenu.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import unnamed.BadgeState
import unnamed.LocalAppTypography
import unnamed.LocalColorPalette

/**
 * One tile of the menu's top grid (MenuItem): the item's 24dp icon over its title, and the
 * subtitle (the "new" label) under it when there is one; the whole tile is clickable and carries
 * the item's test tag. Written from its only call (declared nowhere, no compiled output left), in
 * the manner of the list's row IconCard. The badge is the item's notification dot, drawn by
 * DotBadge as the list rows draw theirs (unnamed/DotBadgeKt.kt, in IconCard); the tile does not
 * draw it yet (where it stood in the tile is not told).
 */
@Composable
fun MenuItemCard(
    modifier: Modifier,
    iconRes: Int,
    title: String,
    subtitle: String?,
    badge: BadgeState,
    testTag: String,
    onClick: () -> Unit,
) {
    Column(
        modifier = modifier
            .clip(RoundedCornerShape(8.dp))
            .background(LocalColorPalette.current.surfaceContainer)
            .clickable(onClick = onClick)
            .testTag(testTag)
            .padding(16.dp),
    ) {
        Icon(
            painter = painterResource(iconRes),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = LocalColorPalette.current.iconTint,
        )
        Spacer(modifier = Modifier.height(8.dp))
        Text(
            text = title,
            color = LocalColorPalette.current.textColor,
            style = LocalAppTypography.current.body,
        )
        if (subtitle != null) {
            Text(
                text = subtitle,
                color = LocalColorPalette.current.textSecondary,
                style = LocalAppTypography.current.body,
            )
        }
    }
}
