/*
 * A single function class whose kind picks the behavior, with captured holding the object each
 * branch needs. Every branch casts both captured and its argument, so a mismatch throws
 * ClassCastException.
 */
package unnamed

import com.braze.BrazeUser
import com.braze.ui.UserJavascriptInterfaceBase
import net.quarotro.android.epclient.web.data.LoginResponse
import net.quarotro.android.epclient.web.data.ProfileStatus
import retrofit2.Retrofit

// One callback per kind: 0 adds the call adapter, 1 fills route arguments,
// 2 forwards the login profile status, otherwise hands the user to Braze.
class CallbackLambda2(
    val captured: Any?,
    val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                val config = captured as ApiCallConfig
                val builder = p1 as Retrofit.Builder
                // Returns the builder from addCallAdapterFactory as the call's result; the other
                // branches return Unit or the library call's result.
                builder.addCallAdapterFactory(ApiCallAdapterFactory(config))
            }
            1 -> {
                val args = captured as RouteSpec.Arguments
                val builder = p1 as RouteBuilder
                builder.putString(NameArgument, args.argument)
                val id = args.id
                // The id is optional; without it, only the name argument is set.
                if (id != null) {
                    builder.putLong(IdArgument, id.toLong())
                }
                Unit
            }
            2 -> {
                val handler = captured as ProfileStatusHandler
                val status: ProfileStatus = (p1 as LoginResponse).status
                handler.onStatus(status)
                Unit
            }
            else -> UserJavascriptInterfaceBase.n(captured as String, p1 as BrazeUser)
        }
    }
}
