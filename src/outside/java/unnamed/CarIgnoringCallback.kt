/*
 * Callback that branches on kind: 0 only casts the value to Car, while any other kind passes it,
 * as SemanticsPropertyReceiver, to b.e.
 */
package unnamed

import androidx.compose.ui.semantics.b
import net.quarotro.android.carrepo.models.Car
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

class CarIgnoringCallback(
    @JvmField val kind: Int,
) : (Any) -> Unit {
    override fun invoke(value: Any) {
        when (kind) {
            0 -> value as Car
            else -> {
                b.e(value as SemanticsPropertyReceiver)
            }
        }
    }
}
