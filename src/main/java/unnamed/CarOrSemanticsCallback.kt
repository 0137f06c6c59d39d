package unnamed

import net.quarotro.android.carrepo.models.Car
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

// Shared no-op callback: variant 0 takes an unused Car, any other variant a semantics receiver.
class CarOrSemanticsCallback(@JvmField val variant: Int) : (Any?) -> Any? {

    /**
     * The casts only check the argument type. A wrong type throws ClassCastException, and the
     * value is otherwise ignored.
     */
    override fun invoke(o: Any?): Any? {
        when (variant) {
            0 -> o as Car
            else -> o as SemanticsPropertyReceiver
        }
        // This always returns Unit, whatever the variant.
        return Unit
    }
}
