/*
 * Draw node that runs a replaceable callback, then draws the wrapped content on top of it.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.DrawScope

class CallbackModifierNode3(
    var onDraw: (DrawScope) -> Unit
) : Modifier.Node(), DrawNode {
    override fun onEvent(drawContext: DrawContext) {
        onDraw(drawContext)
        drawContext.drawContent()
    }
}
