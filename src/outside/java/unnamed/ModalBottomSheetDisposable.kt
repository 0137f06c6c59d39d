/*
 * Disposal effect that dismisses the wrapped bottom sheet dialog, then calls d on its i.
 */
package unnamed

import androidx.compose.material3.ModalBottomSheetDialogWrapper

class ModalBottomSheetDisposable(val dialogWrapper: ModalBottomSheetDialogWrapper) : EffectDisposable {
    override fun dispose() {
        dialogWrapper.dismiss()
        dialogWrapper.i.d()
    }
}
