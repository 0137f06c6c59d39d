/*
 * Runs one of three deferred actions chosen by kind and casts the untyped target to the type that
 * action needs. Kind 0 returns camera characteristics for a camera info holder, kind 1 sets a
 * bottom sheet state to HIDDEN, and any other kind posts a resend-code options event from the
 * verification activity. A target of the wrong type for its kind fails with ClassCastException.
 */
package unnamed

import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat
import androidx.camera.core.CameraUnavailableException
import net.quarotro.android.mvvm.phoneverification.ui.VerificationCodeActivity
import net.quarotro.rally.components.RallyBottomSheetEvent
import androidx.compose.runtime.MutableState

class DeferredAction20(val target: Any?,
                       val kind: Int) : Function0<Any?> {
  override fun invoke(): Any? {
    if (kind == 0) {
      val input = target as CameraInfoHolder
      try {
        return input.cameraManager.getCameraCharacteristicsCompat(input.cameraId)!!
      } catch (e: CameraAccessExceptionCompat) {
        throw CameraUnavailableException(e)
      }
    }
    return if (kind == 1) {
      (target as MutableState<RallyBottomSheetEvent>).value = RallyBottomSheetEvent.HIDDEN
      Unit
    } else {
      val activity = target as VerificationCodeActivity
      activity.viewModel.navigation.events.post(ResendCodeOptionsScreenContent())
      Unit
    }
  }
}
