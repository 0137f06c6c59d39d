/*
 * Describes a camera feature that requires the HDR dynamic range and decides whether a camera and
 * a session configuration can support it. isSupported checks the camera's supported ranges first
 * and then every use case in the session.
 */
package unnamed

import androidx.camera.core.featuregroup.impl.feature.FeatureTypeInternal

public class DynamicRangeFeature : Feature() {

    /** Gets the currently configured dynamic range */
    public val dynamicRange: DynamicRangeType = DynamicRangeType.HDR

    override val featureType: FeatureTypeInternal = FeatureTypeInternal.DYNAMIC_RANGE

    /**
     * Returns false if the camera lacks HDR. Otherwise it returns false as soon as one use case
     * returns a non-null set without HDR, and true once all of them pass. For example, a camera
     * with {SDR, HDR} and use cases returning null and {SDR} gives false.
     */
    override fun isSupported(cameraInfo: CameraInfoInternal, sessionConfig: SessionConfig): Boolean {
        val supportedDynamicRanges = cameraInfo.supportedDynamicRanges
        if (supportedDynamicRanges.contains(dynamicRange)) {
            for (useCase in sessionConfig.useCases) {
                // Use of null to represent that the UseCase can use any of the available dynamic
                // ranges.
                val currentUseCaseSupportedDynamicRange: Set<DynamicRangeType>? =
                    useCase.j(cameraInfo)
                if (
                    (currentUseCaseSupportedDynamicRange != null &&
                        !currentUseCaseSupportedDynamicRange.contains(dynamicRange))
                ) {
                    return false
                }
            }
            return true
        }
        return false
    }

    public override fun toString(): String {
        return "DynamicRangeFeature(dynamicRange=$dynamicRange)"
    }

    public companion object {
        @JvmField
        public val DEFAULT_DYNAMIC_RANGE: DynamicRangeType = DynamicRangeType.SDR
    }
}
