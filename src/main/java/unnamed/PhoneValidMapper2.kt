package unnamed

import net.quarotro.android.epclient.web.data.PhoneValid
import retrofit2.Response
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * Mode 0 is an empty semantics block; any other mode returns the required phone validation body.
 */
class PhoneValidMapper2(@JvmField val mode: Int) : (Any?) -> Any? {
    override fun invoke(p: Any?): Any? = when (mode) {
        0 -> {
            // The cast only checks the type, and nothing is set on the receiver.
            p as SemanticsPropertyReceiver
            Unit
        }
        else -> requireNotNull((p as Response<*>).body()) as PhoneValid
    }
}
