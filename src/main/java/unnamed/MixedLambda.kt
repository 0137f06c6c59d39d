/*
 * The id chosen at construction picks the behaviour. Id 0 only checks that the argument is a
 * KeyboardActionScope. Id 1 unwraps a response body as PromoCodeBalance. Any other id turns on
 * launchSingleTop.
 */
package unnamed

import androidx.navigation.NavOptionsBuilder
import androidx.compose.foundation.text.KeyboardActionScope
import net.quarotro.android.epclient.web.data.PromoCodeBalance

import retrofit2.Response

class MixedLambda(private val id: Int) : (Any?) -> Any {

    override operator fun invoke(p1: Any?): Any {
        when (id) {
            0 -> {
                p1 as KeyboardActionScope
                return Unit
            }
            1 -> {
                val response = p1 as Response<*>
                // A null body throws on the !!, and a body of another type fails the cast.
                return response.body()!! as PromoCodeBalance
            }
            else -> {
                p1 as NavOptionsBuilder
                p1.launchSingleTop = true
                return Unit
            }
        }
    }

}
