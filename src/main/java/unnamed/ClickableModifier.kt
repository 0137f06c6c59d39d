package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

/**
 * Compose foundation's Modifier.clickable under the name the compiled rows call it by, in its
 * compiled default form: bit 0 of the mask leaves enabled at its default (true). The role comes in
 * boxed (Role is a value class, which Java callers cannot name).
 */
object ClickableModifier {
    @JvmStatic
    fun clickable(
        modifier: Modifier,
        enabled: Boolean,
        onClickLabel: String?,
        role: Any?,
        onClick: () -> Unit,
        mask: Int,
    ): Modifier = modifier.clickable(
        enabled = if (mask and 1 != 0) true else enabled,
        onClickLabel = onClickLabel,
        role = role as Role?,
        onClick = onClick,
    )
}
