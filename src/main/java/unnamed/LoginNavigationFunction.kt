/*
 * Holds two unrelated handlers in one Function1, chosen by kind: kind 0 returns a Retrofit
 * response's body as a nullable LoginResponse, and any other kind sets single-top launching on
 * navigation options.
 */
package unnamed

import net.quarotro.android.epclient.web.data.LoginResponse
import retrofit2.Response
import androidx.navigation.NavOptionsBuilder

/**
 * Shared callback; [kind] selects which of the two handlers runs.
 */
class LoginNavigationFunction(private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (this.kind) {
            0 -> {
                val response = p1 as Response<*>
                // body() is null for an unsuccessful response, so this returns null then.
                return response.body() as LoginResponse?
            }
            else -> {
                val builder = p1 as NavOptionsBuilder
                builder.launchSingleTop = true
                return Unit
            }
        }
    }
}
