/*
 * One function object whose action depends on mode. Mode 0 draws the content and then fades it.
 * Mode 1 marks the semantics node as a heading. Any other mode builds a ViewfinderTextureView from
 * a Context. A receiver of the wrong type throws at its cast.
 */
package unnamed

import android.content.Context
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.heading

class MultiModeLambda(val mode: Int) : (Any?) -> Any? {

    override fun invoke(receiver: Any?): Any? {
        when (mode) {
            0 -> {
                val scope = receiver as ContentDrawScope
                with(scope) {
                    drawContent()
                    // DstOut at 0.75 alpha removes 75% of the drawn content's alpha instead of
                    // painting black, which leaves 25% opacity.
                    drawRect(Color.Black, alpha = 0.75f, blendMode = BlendMode.DstOut)
                }
            }
            1 -> {
                (receiver as SemanticsPropertyReceiver).heading()
            }
            else -> {
                val context: Context = receiver as Context
                return (ViewfinderTextureView(context))
            }
        }
        return Unit
    }
}
