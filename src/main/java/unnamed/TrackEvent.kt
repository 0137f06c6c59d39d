/*
 * Describes one tracked sound event: the sonic type, a status code, cue name and version, volume
 * level and a nested record of haptics state. TrackEvent is a data class, so its equality relies
 * on HapticsAnalytics, whose equals, hashCode and toString are written out by hand. Two events
 * therefore match only when all three haptics fields match as well.
 */
package unnamed

import com.sylatix.sonic.controller.SonicType

data class TrackEvent(
    val sonicType: SonicType,
    val statusCode: Int,
    val hapticsAnalytics: TrackEvent.HapticsAnalytics,
    val cueName: String,
    val cueVersion: String,
    val volumeLevel: Int
) {

    class HapticsAnalytics(
        val hapticsStatus: Int,
        val isEnabled: Boolean,
        val isSupported: Boolean
    ) {

        /**
         * Identity returns true at once; otherwise the other object must be a HapticsAnalytics
         * with equal enabled, supported and status values.
         */
        override fun equals(other: Any?): Boolean {
            if (this !== other) {
                if (other is HapticsAnalytics) {
                    if (isEnabled == other.isEnabled && isSupported == other.isSupported &&
                        hapticsStatus == other.hapticsStatus
                    ) {
                        return true
                    }
                }
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            // Booleans count as 1 or 0; for enabled=true, supported=false and status=4, the hash
            // is (31 + 0)*31 + 4 = 965.
            val enabledHash = (if (isEnabled) 1 else 0) * 31
            val supportedHash = (enabledHash + (if (isSupported) 1 else 0)) * 31
            return hapticsStatus.hashCode() + supportedHash
        }

        override fun toString(): String {
            return "HapticsAnalytics(isEnabled=" + isEnabled + ", isSupported=" + isSupported +
                ", hapticsStatus=" + hapticsStatus + ")"
        }
    }
}
