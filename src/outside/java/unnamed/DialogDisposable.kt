/*
 * Dismisses the wrapped dialog on dispose, then calls d on its h, in that order.
 */
package unnamed

import androidx.compose.ui.window.DialogWrapper

/** 退出Compose视图树的处理程序. */
class DialogDisposable(val dialogWrapper: DialogWrapper) : DisposeCallback {
    override fun dispose() {
        dialogWrapper.dismiss()
        dialogWrapper.h.d()
    }
}
