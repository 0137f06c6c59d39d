/*
 * Caches once whether the device runs SDK level 34 or higher.
 */
package unnamed

import android.os.Build

object BuildVersionChecks {
    val isSdkAtLeast34: Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE
}
