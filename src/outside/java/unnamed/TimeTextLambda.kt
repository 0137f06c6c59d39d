/*
 * One-argument callback that passes its argument to appendWithContext with a ContextAction made
 * from the stored Context and 1.
 */
package unnamed

import android.content.Context

internal class TimeTextLambda(
    val context: Context,
) : (androidx.compose.ui.text.b.b) -> Unit {
    override fun invoke(p0: androidx.compose.ui.text.b.b) {
        appendWithContext(p0, ContextAction(context, 1))
    }
}
