/*
 * A single callback whose behaviour is chosen by kind. Kind 0 passes a Throwable to
 * LoginPresenter.onError, and kind 1 shows a bottom sheet wrapper and returns a
 * ModalBottomSheetDisposable for it. Any other kind writes a String into a MutableState. Both
 * target and the argument are cast to each branch's expected types, so a mismatch throws
 * ClassCastException.
 */
package unnamed

import androidx.compose.material3.ModalBottomSheetDialogWrapper
import androidx.compose.runtime.MutableState

class CallbackAdapter9(val kind: Int, val target: Any) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any {
        when (kind) {
            0 -> {
                val presenter = target as LoginPresenter
                val error = p1 as Throwable
                presenter.onError(error)
                return Unit
            }

            1 -> {
                val wrapper = target as ModalBottomSheetDialogWrapper
                val backEvent = p1 as BackEvent2
                wrapper.show()
                return ModalBottomSheetDisposable(wrapper)
            }

            else -> {
                // Generic types are erased, so this cast is not checked at runtime. A wrong state
                // type fails only where the value is later read.
                @Suppress("UNCHECKED_CAST")
                val panelState = target as MutableState<String>
                val address = p1 as String
                panelState.value = address
                return Unit
            }
        }
    }
}
