/*
 * A one-argument callback that picks its action by kind.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.foundation.text.KeyboardActionScope

class CallbackFunction2(val target: Any?, val kind: Int) : Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        when (kind){
            // Keyboard action: the scope is only cast, then the target runs if it is not null.
            0 -> {
            value as KeyboardActionScope
            (target as (() -> Unit)?)?.invoke()
        }
            else -> {
                (target as MutableState<String>).value = value as String
            }
        }
    }
}
