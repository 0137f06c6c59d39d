/*
 * Dispatches on id. Id 0 casts the argument to a Retrofit Response and returns its body as a
 * nullable LoginResponse; any other id applies SemanticsConfig to a semantics receiver and returns
 * Unit.
 */
package unnamed

import net.quarotro.android.epclient.web.data.LoginResponse
import retrofit2.Response
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

class ResponseLambda(@JvmField val id: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (id) {
            0 -> {
                val response = p1 as Response<*>
                return response.body() as LoginResponse?
            }
            else -> {
                val receiver = p1 as SemanticsPropertyReceiver
                SemanticsConfig.configure(receiver)
                return Unit
            }
        }
    }
}
