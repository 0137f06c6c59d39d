/*
 * Packs an int range into one Long, with start in the upper and end in the lower 32 bits, and
 * clamps such ranges to a size. It also checks a runtime permission and then the app op tied to
 * it. Callers must unpack only with the same layout that packRange writes.
 */
package unnamed

import android.app.AppOpsManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Binder
import android.os.Build
import android.os.Process

/**
 * Some utilities for range and permission
 */
class RangeAndOpUtils {

    companion object {
        private const val PERMISSION_DENIED_APP_OP = -2

        /**
         * Cause the range start..end to be within 0..size, inclusive of both end points.
         */
        @JvmStatic
        fun clampRange(size: Int, range: Long): Long {
            // Example with size 10 and a packed (-3, 15): start becomes 0, end becomes 10, and
            // packRange(0, 10) is returned. An in-bounds range comes back as the same Long.
            var start = start(range)
            var end = end(range)
            if (start < 0) start = 0
            if (start > size) start = size
            if (end < 0) end = 0
            if (end > size) end = size
            return if (start != start(range) || end != end(range)) packRange(start, end)
            else range
        }

        private val noIndex = PackedIntRange.noIndex
        /**
         * The arithmetic shift keeps a negative start negative, and toInt reads the lower half as
         * a signed end.
         */
        private fun start(range: Long): Int = (range shr 32).toInt()
        private fun end(range: Long): Int = (range and 0xFFFFFFFFL).toInt()


        /**
         * Packs [start] into the upper and [end] into the lower 32 bits of a Long.
         */
        @JvmStatic
        fun packRange(start: Int, end: Int): Long {
            // Negative values are only logged and are still packed.
            if (start < 0 || end < 0) Logger5.a("start and end cannot be negative. [start: $start, end: $end]")

            // Masking end stops a negative end from sign-extending over the start bits; start 2
            // and end 5 give 0x0000000200000005.
            return (start.toLong() shl 32) or (end.toLong() and 0xFFFFFFFFL)
        }

        /**
         * @return [android.content.pm.PackageManager.PERMISSION_GRANTED],
         *         [android.content.pm.PackageManager.PERMISSION_DENIED] or
         *         -2 when the app op for the permission is not allowed
         */
        @JvmStatic
        fun checkOpPermission(context: Context, permission: String): Int {
            val pid = Process.myPid()
            val uid = Process.myUid()
            var packageName = context.packageName
            // The check uses this process's own pid and uid, and a plain denial returns before any
            // app op lookup.
            val result = context.checkPermission(permission, pid, uid)
            if (result == PackageManager.PERMISSION_DENIED) return PackageManager.PERMISSION_DENIED

            // A permission with no associated app op counts as granted once checkPermission has
            // passed.
            val op = AppOpsManager.permissionToOp(permission) ?: return PackageManager.PERMISSION_GRANTED

            // if we don't have a package name, get one
            if (packageName == null) {
                // This falls back to the first package registered for the uid, and a uid with no
                // packages is treated as denied.
                val packages = context.packageManager.getPackagesForUid(uid)
                if (packages == null || packages.size <= 0) {
                    return PackageManager.PERMISSION_DENIED
                }
                packageName = packages[0]
            }

            // uid is always myUid, so this branch depends only on whether packageName still
            // matches the context's package. On Q and later, the op is checked first for the
            // Binder calling uid and then, only if that is allowed, for this uid with the op
            // package name. A missing AppOpsManager counts as MODE_IGNORED.
            val mode = if (android.os.Process.myUid() == uid && context.packageName == packageName) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    val appOps = context.getSystemService(AppOpsManager::class.java)
                    val callingUid = Binder.getCallingUid()
                    val checkResult = appOps?.checkOpNoThrow(op, callingUid, packageName)
                            ?: AppOpsManager.MODE_IGNORED
                    if (checkResult == AppOpsManager.MODE_ALLOWED) {
                        val opPackageName = PackageNameHelper.getOpPackageName(context)
                        appOps?.checkOpNoThrow(op, uid, opPackageName)
                                ?: AppOpsManager.MODE_IGNORED
                    } else {
                        checkResult
                    }
                } else {
                    // Below Q, and in the outer else, noteProxyOpNoThrow records the op access
                    // instead of only checking it.
                    context.getSystemService(AppOpsManager::class.java).noteProxyOpNoThrow(op, packageName)
                }
            } else {
                context.getSystemService(AppOpsManager::class.java).noteProxyOpNoThrow(op, packageName)
            }
            // Every mode other than MODE_ALLOWED maps to -2, which callers can tell apart from
            // PERMISSION_DENIED (-1).
            return if (mode == AppOpsManager.MODE_ALLOWED) {
                PackageManager.PERMISSION_GRANTED
            } else {
                PERMISSION_DENIED_APP_OP
            }
        }
    }
}
