/*
 * Behaves according to kind: 0 sets the route argument type on an ArgumentBuilder and returns
 * Unit, 1 returns the non-null LoginResponse body, and any other value returns the body as a List.
 */
package unnamed

import net.quarotro.android.epclient.web.data.LoginResponse
import net.quarotro.android.web.services.PreLoadBroadcastReceiver
import retrofit2.Response

/**
 * Function selected by [kind]: configures a navigation argument or unwraps a Retrofit response body.
 */
class ResponseMappingFunction(val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? =
        when (kind) {
            0 -> {
                val builder = value as ArgumentBuilder
                builder.setType(ArgumentTypes.routeArgumentType)
                Unit
            }
            // A null body throws IllegalArgumentException.
            1 -> requireNotNull((value as Response<*>).body()) as LoginResponse
            else -> {
                val response = value as Response<*>
                val stability = PreLoadBroadcastReceiver.stability
                response.body()!! as List<*>
            }
        }
}
