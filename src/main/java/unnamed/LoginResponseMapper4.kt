/*
 * Rx Function that applies the wrapped function and casts its result to LoginResponse.
 */
package unnamed

import net.quarotro.android.epclient.web.data.LoginResponse

class LoginResponseMapper4(val function: LoginNavigationFunction) : io.reactivex.functions.Function<Any, Any> {
    override fun apply(input: Any): Any = function(input) as LoginResponse
}
