/*
 * Extension properties that return the view configuration's scaled handwriting gesture line margin
 * and slop as Float values.
 */
package unnamed

import android.view.ViewConfiguration

object HandwritingViewConfiguration {
    @JvmStatic
    val ViewConfiguration.handwritingGestureLineMargin: Float
        get() = scaledHandwritingGestureLineMargin.toFloat()

    @JvmStatic
    val ViewConfiguration.handwritingSlop: Float
        get() = scaledHandwritingSlop.toFloat()
}
