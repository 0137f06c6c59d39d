package unnamed

import net.quarotro.android.epclient.web.data.LoginResponse
import retrofit2.Response

public class NavLambdaDispatcher(val type: Int) : Function1<Any?, Any?> {

    /**
     * type selects the behaviour: 0 yields the state's class, 1 applies t6c.n, anything else
     * unwraps a login body.
     */
    override fun invoke(p1: Any?): Any? {
        return when(type)  {
            0 -> {
                val targetState = p1 as DurationChooserState
                targetState.javaClass
            }
            1 -> {
                p1 as w1c

                p1.b(t6c.n)
                Unit
            }
            else -> {
                // Throws IllegalArgumentException when the response has no body.
                requireNotNull((p1 as Response<*>).body()) as LoginResponse
            }
        }
    }
}
