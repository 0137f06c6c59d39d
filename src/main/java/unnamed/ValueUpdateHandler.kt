/*
 * A function object that picks its behaviour by variant: 0 writes a string into a Compose
 * MutableState, and any other variant passes a login response to the verification view model.
 */
package unnamed

import net.quarotro.android.epclient.web.data.LoginResponse
import androidx.compose.runtime.MutableState

class ValueUpdateHandler(private val target: Any, private val variant: Int) : Function1<Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(o: Any?): Any? {
        when (variant) {
            0 -> {
                val state = target as MutableState<String>
                val text = o as String
                state.value = text
                return Unit
            }
            else -> {
                val viewModel = target as ParkingVerificationCodeViewModel
                val response = o as LoginResponse?
                viewModel.onLoginSucceeded(response!!)
                return Unit
            }
        }
    }
}
