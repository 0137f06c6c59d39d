/*
 * Reports whether the named package is installed by asking PackageManager for its info and mapping
 * NameNotFoundException to false. API 33 and later use the PackageInfoFlags overload instead of
 * the int-flag one.
 */
package unnamed

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build

fun Context.isSwishInstalled(): Boolean {
    return try {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            packageManager.getPackageInfo(
                "se.bankgirot.swish",
                PackageManager.PackageInfoFlags.of(0)
            )
        } else {
            packageManager.getPackageInfo(
                "se.bankgirot.swish",
                0
            )
        }
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }
}
