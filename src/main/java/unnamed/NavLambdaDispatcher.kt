package unnamed

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
import net.quarotro.android.epclient.web.data.LoginResponse
import retrofit2.Response

public class NavLambdaDispatcher(val type: Int) : Function1<Any?, Any?> {

    /**
     * type selects the behaviour: 0 yields the state's class, 1 applies the string type (R8's
     * t6c.n), anything else unwraps a login body.
     */
    override fun invoke(p1: Any?): Any? {
        return when(type)  {
            0 -> {
                val targetState = p1 as DurationChooserState
                targetState.javaClass
            }
            1 -> {
                p1 as NavArgumentBuilder

                p1.type = NavType.StringType
                Unit
            }
            else -> {
                // Throws IllegalArgumentException when the response has no body.
                requireNotNull((p1 as Response<*>).body()) as LoginResponse
            }
        }
    }
}
