/*
 * A Function1 whose type selects the work. Type 0 casts the argument to a Retrofit Response and
 * returns its body as a Parking or null. Any other type sets semantics properties and returns
 * Unit.
 */
package unnamed

import net.quarotro.android.parking.flows.common.network.models.Parking
import retrofit2.Response
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

class SwitchingFunction12(val type: Int) : Function1<Any?, Any?> {
    override fun invoke(it: Any?): Any? {
        when (type) {
            0 -> {
                val response = it as Response<*>
                return response.body() as Parking?
            }
            else -> {
                SemanticsHelper.setProperties(it as SemanticsPropertyReceiver)
            }
        }
        return Unit
    }
}
