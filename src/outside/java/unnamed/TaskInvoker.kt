/*
 * Runs one action chosen by kind. Kind 1 passes true to onChange if it is set, and any other kind
 * but 0 calls onClose.
 */
package unnamed

import com.braze.BrazeUser
import kotlin.Unit

class TaskInvoker(
    private val target: Any,
    private val kind: Int
) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> BrazeUser.S(target as String)
        1 -> { (target as DispatcherHolder).onChange?.invoke(true); Unit }
        else -> { (target as CloseHandler).onClose(); Unit }
    }
}
