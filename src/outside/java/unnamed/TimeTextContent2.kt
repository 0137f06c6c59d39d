/*
 * Reads tickRef at each call, so changes to the shared counter take effect, then passes it to
 * applyTick and calls createTimeFormatOfStyleShort with the context.
 */
package unnamed

import android.content.Context
import kotlin.jvm.internal.Ref

internal class TimeTextContent2(
    val tickRef: Ref.IntRef,
    val context: Context
) :
    Function1<androidx.compose.ui.text.b.b, Unit> {
    override fun invoke(backStackEntry: androidx.compose.ui.text.b.b) {
        backStackEntry.applyTick(tickRef.element)
        backStackEntry.createTimeFormatOfStyleShort(context)
    }
}
