/*
 * Returns true when the package manager finds the named package, and false when it throws
 * NameNotFoundException.
 */
package unnamed

import android.content.pm.PackageManager
import android.os.Build

fun AppContext.isPackageInstalled(appPackageName: String) = try {
    // Android 13 and later use the flags-object overload.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        packageManager.getPackageInfo(
            appPackageName,
            PackageManager.PackageInfoFlags.of(0)
        )
    } else {
        packageManager.getPackageInfo(
            appPackageName,
            0
        )!!
    }
    true
} catch (e: PackageManager.NameNotFoundException) {
    false
}
