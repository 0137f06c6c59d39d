/*
 * One function class serving two setup blocks chosen by kind: 0 makes a ValueHolder8 receiver a
 * non-nullable value-type argument, and any other kind turns on default encoding and unknown-key
 * skipping for a JsonBuilder.
 */
package unnamed

import androidx.navigation.NavType

class NavArgumentOrJsonAction(val kind: Int) : Function1<Any?, Unit> {
    public override fun invoke(receiver: Any?) {
        when (kind) {
            0 -> {
                // A receiver that does not match the kind throws ClassCastException.
                val navArgument = receiver as ValueHolder8
                navArgument.setType(NavType.valueType)
                navArgument.state.nullable = false
                return
            }

            else -> {
                val json = receiver as JsonBuilder
                json.encodeDefaults = true
                json.ignoreUnknownKeys = true
                return
            }
        }
    }
}
