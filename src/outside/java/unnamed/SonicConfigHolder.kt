package unnamed

import com.sylatix.sonic.versionconfig.VersionConfigManager

/**
 * One line holder for sonic config components
 */
class SonicConfigHolder(
    val assetStore: com.sylatix.sonic.sonicasset.a,
    val versionConfigManager: VersionConfigManager
)
