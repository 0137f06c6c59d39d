/*
 * Performs one of two actions, chosen by kind. With kind 0, the target is a boolean state that is
 * flipped on each call; arg must be a Boolean, but its value is ignored. With any other kind, the
 * target is a Context and the long minutes unit string is appended to the builder passed as arg.
 */
package unnamed

import android.content.Context
import net.quarotro.android.R
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.runtime.MutableState

public class ToggleOrBoldMinutes(private val target: Any?, private val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(arg: Any?) {
        when (kind) {
            0 -> {
                val state = target as MutableState<Boolean>
                arg as Boolean
                state.value = !state.value
            }
            else -> {
                val context = target as Context
                val builder = arg as AnnotatedString.Builder
                val string = context.getString(R.string.time_utils_units_minutes_long)
                builder.append(string)
            }
        }
    }
}
