/*
 * Finds the current process name and checks it against the application's process name. On API 28
 * and later it asks a helper. On earlier versions it calls ActivityThread.currentProcessName by
 * reflection, then falls back to scanning ActivityManager's running processes for this pid. The
 * name is null when no path yields one.
 */
package unnamed

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.content.Context
import android.os.Build
import android.os.Process

object ProcessUtils {
    private val LOG_TAG = AppStorageManager.tagWithPrefix(ProcessUtils::class.java.getSimpleName())

    private fun getProcessNameApi28(): String? {
        return Api28Helper.getProcessName()
    }

    /**
     * Returns the name of the current process.
     * Uses ActivityThread#currentProcessName() if possible, then tries to obtain the result via ActivityManager.
     */
    @SuppressLint("PrivateApi")
    fun getProcessName(context: Context): String? {
        var currentProcessName: String?
        if (Build.VERSION.SDK_INT >= 28) {
            currentProcessName = getProcessNameApi28()
        } else {
            var successful = false
            try {
                // The class is loaded without being initialized, through WorkScheduler's class
                // loader.
                val activityThreadClass = Class.forName(
                    "android.app.ActivityThread", false, WorkScheduler::class.java.getClassLoader()
                )
                val currentProcessNameMethod = activityThreadClass.getDeclaredMethod(
                    "currentProcessName"
                )
                currentProcessNameMethod.setAccessible(true)
                // The hidden method is static, so it is invoked with a null receiver.
                val result = currentProcessNameMethod.invoke(null)
                // A non-String result, including null, leaves successful false and so triggers the
                // fallback.
                if (result is String) {
                    successful = true
                    currentProcessName =result
                } else currentProcessName =null
            } catch (t: Throwable) {
                AppStorageManager.get()
                // Any Throwable from the reflection, such as a missing class or method, is
                // swallowed here, and the fallback then runs.
                currentProcessName =null
            }

            if (! successful) {
                // Fallback to ActivityManager
                val pid = Process.myPid()
                val am = context.getSystemService(Context.ACTIVITY_SERVICE)as ActivityManager
                val appProcesses =
                    am.getRunningAppProcesses()
                // Both a null process list and a missing entry for this pid give a null name.
                currentProcessName =if (appProcesses != null) {
                    // Takes the first running process whose pid equals Process.myPid().
                    val myProcess = appProcesses.firstOrNull {
                        it.pid == pid
                    }
                    if (myProcess != null) {
                        myProcess.processName
                    } else null
                } else null
            }
        }

        return currentProcessName
    }

    /**
     * Returns true if the current process name equals the application's process name.
     */
    @JvmStatic
    fun isMainProcess(
        context: Context, configuration:
        androidx.work.Configuration
    ): Boolean {
        val processName =getProcessName(context)
        configuration.javaClass
        // When no name can be found, the result is false unless the application's process name is
        // also null.
        return processName == context.getApplicationInfo().processName
    }
}
