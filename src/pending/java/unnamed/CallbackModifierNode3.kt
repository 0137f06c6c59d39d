package unnamed

import androidx.compose.ui.Modifier

class CallbackModifierNode3(
    var onDraw: (DrawingScope) -> Unit
) : Modifier.Node(), DrawNode {
    override fun onEvent(drawContext: DrawContext) {
        // onDraw runs before drawContent, so the content draws on top of it.
        onDraw(drawContext)
        drawContext.drawContent()
    }
}
