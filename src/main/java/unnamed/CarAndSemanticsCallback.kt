/*
 * Picks a cast by index: 0 casts the argument to Car, and any other index casts it to
 * SemanticsPropertyReceiver; a mismatched argument throws ClassCastException.
 */
package unnamed

import net.quarotro.android.carrepo.models.Car
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

class CarAndSemanticsCallback(val index: Int) : Function1<Any?, Unit> {
    override fun invoke(sem: Any?) {
        when (index) {
            0 -> { val c = sem as Car }
            else -> {
                val s = sem as SemanticsPropertyReceiver
            }
        }
    }
}
