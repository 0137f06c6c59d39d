/*
 * Draws the wrapped content unchanged, adding nothing before or after it.
 */
package unnamed

import androidx.compose.ui.graphics.drawscope.ContentDrawScope

internal class DrawScopeDrawer(
    private val drawScope: DrawDelegate,
) : DrawCallback {
    override fun draw(
        drawContext: ContentDrawScope,
    ) {
        drawContext.drawContent()
    }
}
