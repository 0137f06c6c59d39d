/*
 * No-argument callback that looks up the string resource when it is invoked and passes the text to
 * callback.
 */
package unnamed

import android.content.Context

class StringResourceCallback(
    val callback: (String) -> Unit,
    val context: Context,
    val resId: Int
) : Function0<Unit> {
    override fun invoke() {
        callback(context.getString(resId))
    }
}
