/*
 * Builds ProcessDetails for this app's processes from ActivityManager's running list, keeping
 * entries with the app's uid and marking as main the one named like the application's process.
 * getCurrentProcess looks up the calling pid in that list; if it is missing, it builds a fallback
 * whose name comes from a version-dependent lookup.
 */
package unnamed

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Process

/**
 * Lists the processes running under this app's uid and identifies the current one.
 */
object ProcessUtils {

    fun getAppProcesses(context: Context): ArrayList<ProcessDetails> {
        val uid = context.applicationInfo.uid
        val processName = context.applicationInfo.processName
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
        // No ActivityManager or no running list gives an empty result instead of an exception.
        val processes = manager?.runningAppProcesses?.filterNotNull() ?: emptyList()

        return ArrayList(
            processes
                .filter { it.uid == uid }
                .map { process ->
                    ProcessDetails(
                        name = process.processName,
                        pid = process.pid,
                        importance = process.importance,
                        isMainProcess = process.processName == processName
                    )
                }
        )
    }

    fun getCurrentProcess(context: Context): ProcessDetails {
        val pid = Process.myPid()
        val processes = getAppProcesses(context)

        // The fallback always has importance 0 and isMainProcess false, even when called from the
        // main process.
        return processes.firstOrNull { it.pid == pid }
            ?: ProcessDetails(
                name = getCurrentProcessName(),
                pid = pid,
                importance = 0,
                isMainProcess = false
            )
    }

    private fun getCurrentProcessName(): String =
        when {
            // API 34 and up use Process.myProcessName; below 28 the resolver is used; from 28 to
            // 33 Application.getProcessName is tried first and falls back to the resolver when it
            // returns null.
            Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU -> Process.myProcessName()
            Build.VERSION.SDK_INT < Build.VERSION_CODES.P -> getCurrentProcessNameAfterReflection()
            else -> Application.getProcessName() ?: getCurrentProcessNameAfterReflection()
        }

    /**
     * Gives an empty string when the resolver finds nothing.
     */
    private fun getCurrentProcessNameAfterReflection(): String =
        ProcessNameResolver.resolve() ?: ""
}
