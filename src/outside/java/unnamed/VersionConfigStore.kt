/*
 * Builds an EventRecorder and a VersionConfigManager from one context, alongside a mutable enabled
 * flag that starts false.
 */
package unnamed

import android.content.Context
import com.sylatix.sonic.versionconfig.VersionConfigManager

class VersionConfigStore(context: Context) {

    val store = EventRecorder(context)

    val versionConfigManager = VersionConfigManager(context)


    var enabled: Boolean = false

}
