/*
 * Composable that shows a time label whose formatter depends on hasHours: with hours it uses a
 * context formatter built with 2, otherwise a label formatter. Each formatter is remembered with
 * the context as its key, so it is rebuilt only when the context changes.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import net.quarotro.android.parking.flows.componenet.wheelscreen.impl.ui.set.utils.TimeLabel
import androidx.compose.animation.AnimatedContentScope

class AnimatedWheelContent(private val context: Context) {

    @Composable
    operator fun invoke(scope: AnimatedContentScope, hasHours: Boolean) {
        if (hasHours) {
            TimeLabel(
                format = remember(context) { ContextFormatters(context, 2) }
            )
        } else {
            TimeLabel(
                format = remember(context) { ContextLabelFormatter(context) }
            )
        }
    }

}
