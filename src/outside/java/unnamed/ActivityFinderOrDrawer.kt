/*
 * Function object whose behaviour is picked by first. A first of 0 finds the Activity behind the
 * composition's Context. Any other value refreshes a draw scope and draws an overlay rectangle at
 * alpha 0.5.
 */
package unnamed

import androidx.compose.ui.platform.LocalContext

class ActivityFinderOrDrawer(val first: Int) : Function1<Any?, Any?> {
    override operator fun invoke(p1: Any?): Any? = when (first) {
        0 -> {
            val ctx = (p1 as ImmutableMapMarker).consume(LocalContext) as android.content.Context
            var context = ctx
            // Unwraps ContextWrapper layers through baseContext until it reaches an Activity or a
            // non-wrapper; the result is null if no Activity is found.
            while (context is android.content.ContextWrapper && context !is android.app.Activity) {
                context = context.baseContext
            }
            context as? android.app.Activity
        }

        else -> {
            val scope = p1 as DrawWithContentScope
            scope.onRefresh()
            DrawHelper.drawRect(scope, ColorUtils2.overlayColor, alpha = 0.5f)
            Unit
        }
    }
}
