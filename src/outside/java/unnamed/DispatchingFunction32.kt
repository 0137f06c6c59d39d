/*
 * Implements a three-argument function that branches on kind. Kind 0 draws an ItemRow for the
 * target ItemModel, and any other value forwards an Int and two Longs through the target
 * PdfRendererView. A ClassCastException is thrown when an argument has the wrong type.
 */
package unnamed

import androidx.compose.runtime.Composer
import com.rajat.pdfviewer.PdfRendererView
import kotlin.jvm.functions.Function3
import androidx.compose.foundation.lazy.LazyItemScope

class DispatchingFunction32(
    val target: Any,
    val kind: Int,
) : Function3<Any?, Any?, Any?, Unit> {
    override operator fun invoke(firstArg: Any?, secondArg: Any?, thirdArg: Any?) {
        when (kind) {
            0 -> {
                target as ItemModel
                firstArg as LazyItemScope
                secondArg as Composer
                thirdArg as Int
                // The row is drawn only when secondArg.q returns true; its second argument is
                // whether (thirdArg and 0x11) differs from 16, so 16 gives false and 17 gives
                // true.
                if (secondArg.q(thirdArg and 1, thirdArg and 0x11 != 16)) {
                    ItemRow(
                        content = target.item(),
                        modifier = null,
                        colors = 0,
                        composer = secondArg,
                        borderColor = 0,
                        contentPadding = 6,
                    )
                } else secondArg.H()
            }

            else -> {
                target as PdfRendererView
                firstArg as Int
                secondArg as Long
                thirdArg as Long
                // The safe call skips forwarding when target.q is null.
                target.q?.d(firstArg, secondArg, thirdArg)
            }
        }
    }
}
