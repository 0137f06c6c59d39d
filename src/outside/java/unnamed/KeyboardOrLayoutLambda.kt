/*
 * Serves one of two roles chosen by kind: a keyboard action that hides an optional sheet
 * controller, or a step that hands its Placeable to q.a.z with zero offsets.
 */
package unnamed

import androidx.compose.ui.layout.Placeable
import androidx.compose.foundation.text.KeyboardActionScope

class KeyboardOrLayoutLambda(
    val target: Any?,
    val kind: Int,
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val controller = target as SheetController?
                p1 as KeyboardActionScope
                // A null controller makes the keyboard action do nothing.
                if (controller != null) {
                    controller.hide()
                }
                return Unit
            }

            else -> {
                val placeable = target as Placeable
                q.a.z(p1 as q.a, placeable, 0, 0)
                return
            }
        }
    }
}
