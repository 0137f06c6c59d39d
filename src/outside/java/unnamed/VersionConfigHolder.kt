/*
 * Pairs a VersionConfigManager with a SonicConfigHolder that may be null, and has no behavior.
 */
package unnamed

import com.sylatix.sonic.versionconfig.VersionConfigManager

class VersionConfigHolder(
    val versionConfigManager: VersionConfigManager,
    val configStore: SonicConfigHolder?) {
}
