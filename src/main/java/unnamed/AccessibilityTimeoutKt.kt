/*
 * Returns the accessibility-recommended timeout in milliseconds for content with the given flags.
 */
package unnamed

import android.view.accessibility.AccessibilityManager

fun AccessibilityManager.recommendedTimeout(
    originalTimeoutMillis: Int,
    timeoutContentFlags: Int,
): Int = getRecommendedTimeoutMillis(originalTimeoutMillis, timeoutContentFlags)
