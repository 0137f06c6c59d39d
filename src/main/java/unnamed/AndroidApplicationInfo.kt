/*
 * Holds package name, versions, device manufacturer (defaulting to Build.MANUFACTURER) and details
 * of the current and app processes.
 */
package unnamed

import android.os.Build

data class AndroidApplicationInfo (
    val packageName: String,
    val versionName: String,
    val appBuildVersion: String,
    val deviceManufacturer: String = Build.MANUFACTURER,
    val currentProcessDetails: ProcessDetails,
    val appProcessDetails: ArrayList<ProcessDetails>
)
