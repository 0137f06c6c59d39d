package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.Dp

/**
 * Written from its caller (FindButton, the home header's find button; declared nowhere): a clickable icon, inside the
 * given padding, at the given size, tinted when a tint is given, with its content description for accessibility.
 */
@Composable
fun IconButton(
    onClick: () -> Unit,
    icon: Int,
    modifier: Modifier,
    contentDescription: String?,
    tint: Color?,
    padding: PaddingValues,
    iconSize: Dp,
) {
    Box(modifier = modifier.clickable(role = Role.Button, onClick = onClick).padding(padding)) {
        Image(
            painter = painterResource(icon),
            contentDescription = contentDescription,
            modifier = Modifier.size(iconSize),
            colorFilter = tint?.let { ColorFilter.tint(it) },
        )
    }
}
