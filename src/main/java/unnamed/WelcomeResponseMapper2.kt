/*
 * Maps its argument according to kind. With kind 0, a response body is returned as a
 * WelcomeResponse, and a null body throws IllegalArgumentException. With any other kind, the
 * argument must be a Context and an empty list is returned.
 */
package unnamed

import android.content.Context
import net.quarotro.android.epclient.web.data.WelcomeResponse
import retrofit2.Response

public class WelcomeResponseMapper2(private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> {
                arg as Response<*>
                return (arg.body() ?: throw IllegalArgumentException("Required value was null.")) as WelcomeResponse
            }
            else -> {
                arg as Context
                return emptyList<String>()
            }
        }
    }
}
