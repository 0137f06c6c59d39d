/*
 * Bundles a TargetPlatform with a Firebase project id and build number. At construction it copies
 * the platform's HTTP header value and user-agent prefix into fields, and it answers which
 * platform is targeted.
 */
package unnamed

import android.os.Build
import net.quarotro.android.version.TargetPlatform

class TargetPlatformInfo(
    @JvmField val targetPlatform: TargetPlatform,
    @JvmField val firebaseProjectId: String,
    @JvmField val buildNumber: Int
) {
    @JvmField
    val platformCode: String

    @JvmField
    val platformName: String

    init {
        val deviceManufacturer: String = Build.MANUFACTURER
        val deviceModel: String = Build.MODEL
        val androidVersionRelease: String = Build.VERSION.RELEASE
        this.platformCode = targetPlatform.httpHeader
        this.platformName = targetPlatform.userAgentPrefix
    }

    /**
     * Compares by reference against the MOBILE constant. isAutomotive does the same with
     * AUTOMOTIVE.
     */
    fun isMobile(): Boolean {
        return targetPlatform === TargetPlatform.MOBILE
    }

    fun isAutomotive(): Boolean {
        return targetPlatform === TargetPlatform.AUTOMOTIVE
    }
}
