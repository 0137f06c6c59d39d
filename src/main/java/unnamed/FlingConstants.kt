/*
 * Holds the system scroll friction and a deceleration rate computed once from logarithms.
 */
package unnamed

import android.view.ViewConfiguration
import kotlin.math.ln

object FlingConstants {
    val scrollFriction = ViewConfiguration.getScrollFriction()

    val decelerationRate = ln(0.78) / ln(
        0.9
    )
    val decelerationRateMinusOne = decelerationRate - 1.0
}
