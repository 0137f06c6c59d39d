package unnamed

import android.media.CamcorderProfile

/**
 * Thin wrapper over the platform CamcorderProfile lookups, so callers depend on the interface
 * rather than on the static calls.
 */
class CamcorderProfileProvider : CamcorderProfileLookup {
    override fun get(cameraId: Int, quality: Int): CamcorderProfile? {
        // May return null when no profile exists for this camera and quality.
        return CamcorderProfile.get(cameraId, quality)
    }

    companion object {
        const val ZERO = 0

        @JvmField
        val EMPTY_STACK_TRACE = emptyArray<StackTraceElement>()
    }

    /**
     * Returns whether a camcorder profile exists for the given camera and quality.
     */
    override fun hasProfile(cameraId: Int, quality: Int): Boolean {
        return CamcorderProfile.hasProfile(cameraId, quality)
    }
}
