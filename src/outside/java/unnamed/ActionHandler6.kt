/*
 * Acts on its argument by kind: 0 sets singleTop on a NavOptionsBuilder, 1 resets semantics, and
 * any other kind only casts the argument to Car.
 */
package unnamed

import net.quarotro.android.carrepo.models.Car
import androidx.navigation.NavOptionsBuilder

class ActionHandler6(val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                (value as NavOptionsBuilder).singleTop = true
            }
            1 -> {
                (value as SemanticsSetter).resetSemantics()
            }
            else -> {
                (value as Car)
            }
        }
    }
}
