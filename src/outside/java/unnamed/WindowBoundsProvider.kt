/*
 * Supplies an activity's window bounds through an implementation chosen once by the running API
 * level.
 */
package unnamed

import android.app.Activity
import android.graphics.Rect
import android.os.Build

internal interface WindowBoundsProvider {
    fun getWindowBounds(activity: Activity): Rect

    companion object {
        private val TAG: String = WindowBoundsProvider::class.java.simpleName

        // Picks the implementation that matches the running API level.
        fun getInstance(): WindowBoundsProvider {
            val sdkInt = Build.VERSION.SDK_INT
            // The checks run from the newest level down, so the highest matching variant wins.
            // Level 29 returns the Api29 variant, and anything below 28 returns the base one.
            if (sdkInt >= 30) {
                return WindowBoundsProviderApi30
            }
            if (sdkInt >= 29) {
                return WindowBoundsProviderApi29
            }
            if (sdkInt >= 28) {
                return WindowBoundsProviderApi28
            }
            return WindowBoundsProviderBase
        }
    }
}
