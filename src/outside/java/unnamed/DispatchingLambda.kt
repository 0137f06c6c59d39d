/*
 * Runs one of three behaviours chosen by kind on a single-argument call. Kind 0 calls a callback
 * only for a successful ActionResult. Kind 1 returns a Float from target and ignores the argument.
 * Every other kind writes the String argument into a MutableState.
 */
package unnamed

import androidx.compose.runtime.MutableState

class DispatchingLambda(private val target: Any, private val kind: Int) : (Any) -> Any {
    override fun invoke(p: Any): Any {
        return when (kind) {
            0 -> {
                val func = target as Function0<Unit>
                val result = p as ActionResult<Unit>
                if (result.isSuccess()) {
                    func()
                }
                Unit
            }
            1 -> {
                val func = target as Function0<Float>
                val componentOffset = p as Float
                return func()
            }
            else -> {
                val func = target as MutableState<String>
                val p = p as String
                // setValue returns Unit, so this branch yields Unit like kind 0.
                return func.setValue(p)
            }
        }
    }
}
