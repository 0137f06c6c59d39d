/*
 * Renders an action label as full-width, right-aligned text in the palette's action color and the
 * emphasis body style, as the content of a row.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.foundation.layout.RowScope

internal class TextButtonLabel2(private val viewState: ActionInfo) :
    Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(p1: RowScope, composer: Composer, p3: Int) {
        // shouldExecute gets false only when the masked bits equal exactly 16, so p3 = 16 gives
        // false and p3 = 17 or 0 gives true.
        if (composer.shouldExecute(p3 and 17 != 16, p3 and 1)) {
            Text(
                text = this.viewState.label,
                modifier = Modifier.fillMaxWidth(1.0f),
                color = LocalColorPalette.current.actionColor,
                textAlign = TextAlign.Right,
                style = (ProviderHolder2.provider.current as AppTypography).bodyEmphasisMedium
            )
        } else {
            // Skipping leaves the text emitted by the earlier composition in place.
            composer.skipToGroupEnd()
        }
    }
}
