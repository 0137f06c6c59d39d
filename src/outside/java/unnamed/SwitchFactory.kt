package unnamed

import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Acts as one of two factories picked by kind. Kind 0 builds a SavedStateHandle from
 * CreationExtras and passes it to c2c.a. Other kinds pass the input string to
 * androidx.compose.ui.text.s.
 */
class SwitchFactory(val kind: Int) : Function1<Any?, Any?> {
    override operator fun invoke(input: Any?): Any? {
        when (kind) {
            0 -> {
                val extras = input as CreationExtras
                val handle = extras.createSavedStateHandle()
                return c2c.a(handle)
            }
            else -> {
                // A null input throws NullPointerException at !!.
                return androidx.compose.ui.text.s((input as String?)!!)
            }
        }
    }
}
