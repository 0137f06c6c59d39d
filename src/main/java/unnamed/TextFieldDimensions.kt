/*
 * Singleton that exposes a default padding as a static JVM field, assigned 16f once in its
 * initializer.
 */
package unnamed

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing

object TextFieldDimensions {
    @JvmField
    val defaultPadding: Float

    init {
        val defaultEasing: Easing = FastOutSlowInEasing
        defaultPadding = 16f
    }
}
