/*
 * Adjusts a timeout in milliseconds to the user's accessibility settings. On Android 10 and later,
 * the timeout comes from AccessibilityManager's recommendation for icons and text, plus controls
 * when there are any. On older versions, the value is kept unless the content is interactive and
 * touch exploration is on. In that case it becomes Long.MAX_VALUE.
 */
package unnamed

import android.content.Context
import android.os.Build
import android.view.accessibility.AccessibilityManager

/**
 * Accessibility timeout adjuster for Android 10 and above, for older versions it uses fallback implementation.
 *
 * @param context context needed for access to [AccessibilityManager]
 */
class AccessibilityTimeoutAdjuster(context: Context) : LongAdjuster {
    val accessibilityManager =
        context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager

    /**
     * Values at or above Int.MAX_VALUE are returned as they are, because
     * getRecommendedTimeoutMillis takes an int.
     */
    override fun adjustValue(value: Long, hasInteractiveControls: Boolean): Long {
        // 2147483647L ~24 days
        if (value < Int.MAX_VALUE) {
            val featureFlags =
                (AccessibilityManager.FLAG_CONTENT_ICONS or AccessibilityManager.FLAG_CONTENT_TEXT or if (hasInteractiveControls) AccessibilityManager.FLAG_CONTENT_CONTROLS else 0)

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val recommendedTimeout =
                    accessibilityManager.getRecommendedTimeoutMillis(value.toInt(), featureFlags)
                // A recommendation of Int.MAX_VALUE falls through to Long.MAX_VALUE below.
                if (recommendedTimeout != Int.MAX_VALUE) {
                    return recommendedTimeout.toLong()
                }
            } else if (!hasInteractiveControls || !accessibilityManager.isTouchExplorationEnabled) {
                return value
            }
            // Reached on Android 10+ when the recommendation is Int.MAX_VALUE, or on older
            // versions with interactive controls and touch exploration on.
            return Long.MAX_VALUE
        }
        return value
    }
}
