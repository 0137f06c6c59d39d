package unnamed

import net.quarotro.android.epclient.web.data.LoginResponse
import retrofit2.Response
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * Single-argument function; [kind] selects whether it ignores a string,
 * updates a semantics receiver, or returns a login response body.
 */
class ResponseMapper(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            // Kind 0 only checks that the argument is a String and returns Unit.
            p1 as String
            Unit
        }
        1 -> {
            androidx.compose.ui.semantics.b.e(p1 as SemanticsPropertyReceiver)
            Unit
        }
        else -> { (p1 as Response<*>).body() as LoginResponse? }
    }
}
