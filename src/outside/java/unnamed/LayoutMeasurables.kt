package unnamed

import androidx.compose.ui.layout.b
import androidx.compose.ui.layout.v

/**
 * Common contract containing the starting and ending elements and their corresponding [v].
 */
internal interface LayoutMeasurables {
    /**
     * The start element and the policy paired with it; end is paired the same way.
     */
    val startMeasurable: b

    val startPolicy: v

    val endMeasurable: b

    val endPolicy: v
}
