/*
 * A no-argument function whose result depends on kind. Kind 0 reports whether a camera lists
 * constrained high-speed video among its capabilities, kind 1 builds a NavInflater from a
 * NavController's context and navigator provider, and any other kind sets a Boolean state to false
 * and returns Unit.
 */
package unnamed

import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraMetadata
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import androidx.navigation.NavInflater

class FeatureCheckFunction(private val target: Any, private val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> {
            val caps = (target as CameraInfo).characteristics.get(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES)
            var supported = false
            // A null capability array counts as unsupported, and the loop stops at the first
            // matching capability.
            if (caps != null) {
                for (capability in caps) {
                    if (capability == CameraMetadata.REQUEST_AVAILABLE_CAPABILITIES_CONSTRAINED_HIGH_SPEED_VIDEO) {
                        supported = true
                        break
                    }
                }
            }
            supported
        }

        1 -> {
            val controller = target as NavController
            NavInflater(controller.context, controller.navigatorProvider)
        }

        else -> {
            (target as MutableState<Boolean>).value = false
            Unit
        }
    }
}
