/*
 * Holds the download manager together with runtime configuration for download code.
 */
package unnamed

import android.app.DownloadManager
import net.quarotro.android.RuntimeConfiguration

internal class DownloadConfig(
    val downloadManager: DownloadManager,
    val runtimeConfiguration: RuntimeConfiguration
)
