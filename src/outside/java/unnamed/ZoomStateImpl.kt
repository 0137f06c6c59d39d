/*
 * Reports a camera's zoom state, remapped to a zoom ratio range from CameraCapabilityProvider when
 * that range differs from the camera's own min and max. getZoomState returns a fixed
 * ZoomValuesImpl when the feature check fails. It returns the cached mapped LiveData when the
 * ranges differ and the camera's own LiveData otherwise.
 */
package unnamed

import android.util.Range
import androidx.lifecycle.LiveData

class ZoomStateImpl(
        val camera: CameraUseCaseConfig,
        val config: androidx.camera.core.impl.g) :
        AbstractPositionSource(camera) {
    val characteristics: CameraCapabilityProvider? = config.w()

    override fun getZoomState(): LiveData<ZoomState> {
        val isFeatureSupported = isSupported(characteristics, intArrayOf(0))
        if (!isFeatureSupported) {
            return MainThreadMutableLiveData(
                    ZoomValuesImpl(1.0f, 1.0f, 1.0f, 0.0f))
        }
        if (characteristics != null) {
            val value = camera.zoomState.value
            val zoomRatioRange = CameraCapabilityProvider.zoomRatioRange()
            val isZoomRatioRangeDifferentValue =
                    zoomRatioRangeDifferentValue(zoomRatioRange, value)
            if (isZoomRatioRangeDifferentValue) {
                // Created only on the first call that finds a differing range and returned from
                // then on, so the range captured at that point stays in effect.
                if (mappedZoomRatio == null) {
                    val zoomState = camera.zoomState
                    val mapFunction = RangeMapFunction(zoomRatioRange)
                    val mapped = MappedLiveData(mapFunction.apply(zoomState.value), mapFunction)
                    mapped.l(zoomState)
                    mappedZoomRatio = mapped
                }
                return mappedZoomRatio!!
            }
        }
        return camera.zoomState
    }

    var mappedZoomRatio: MappedLiveData<ZoomState>? = null
    override fun getCameraInfoInternal(): CameraUseCaseConfig {
        return camera
    }

    companion object {
        private fun zoomRatioRangeDifferentValue(
                zoomRatioRange: Range<Float>?,
                value: ZoomState?
        ): Boolean {
            // No range means no remapping. Otherwise the camera's state must already hold a value,
            // or value!! throws.
            if (zoomRatioRange == null) {
                return false
            }
            return zoomRatioRange.lower != value!!.minZoomRatio || zoomRatioRange.upper != value.maxZoomRatio
        }

        /**
         * Interpolates on reciprocals, not raw values: value 2 between 1 and 4 gives (0.5 - 1) /
         * (0.25 - 1), about 0.667. Equal bounds return 0 to avoid dividing by zero, and the exact
         * endpoints return 1 or 0 directly.
         */
        fun inverseLerp(value: Float, minBound: Float, maxBound: Float): Float {
            if (maxBound == minBound) {
                return 0.0f
            }
            if (value == maxBound) {
                return 1.0f
            }
            return if (value == minBound) {
                0.0f
            } else (1.0f / value - 1.0f / minBound) / (1.0f / maxBound - 1.0f / minBound)
        }
    }

    init {
        // Both options are read, their values are not kept
        config.g(androidx.camera.core.impl.g.h, false)
        config.g(androidx.camera.core.impl.g.j, false)
    }

}
