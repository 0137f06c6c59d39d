/*
 * Lays out an icon button as a centered Box. The Box applies the touch target modifier and a click
 * handler with Button role and an indication, then draws the content inside. Setting enabled to
 * false turns off clicking but still draws the content.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

object IconButtonLayout {
    const val iconSize = 24f

    @Composable
    fun IconButtonContent(
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
        enabled: Boolean = true,
        content: @Composable () -> Unit,
    ) {
        // touchTarget is chained after the caller's modifier, so the caller's padding or size is
        // applied outside it.
        Box(
            modifier = modifier
                .then(IconButtonModifiers.touchTarget)
                .clickable(
                    interactionSource = null,
                    indication = IndicationFactory.create(4),
                    enabled = enabled,
                    role = Role.Button,
                    onClick = onClick,
                ),
            contentAlignment = Alignment.Center,
        ) {
            // Re-provides the current content alpha to the content.
            CompositionLocalProvider(LocalContentAlpha provides LocalContentAlpha.current, content = content)
        }
    }
}
