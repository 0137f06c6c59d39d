/*
 * Runs one of three actions on its argument, picked by the kind given at construction; the
 * argument's required type depends on that kind.
 */
package unnamed

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

internal class MultiLambda(private val kind: Int) : (Any?) -> Unit {
    override fun invoke(iCheckbox: Any?): Unit =
        when (kind) {
            // placement lambda that places nothing
            0 -> {
                Unit
            }

            // Kind 1 casts the argument to RetrofitConfigurator, so any other type throws
            // ClassCastException.
            1 -> {
                (iCheckbox as RetrofitConfigurator).configureMoshi(SwitchLambda6(1))
                Unit
            }

            else -> {
                (iCheckbox as SemanticsPropertyReceiver).let { g ->
                    SemanticsProperties.l.let { l ->
                        g.setProperty(
                            l, true
                        )
                    }
                }
            }
        }
}
