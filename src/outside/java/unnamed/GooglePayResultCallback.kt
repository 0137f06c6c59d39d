/*
 * Receives an activity result and casts it to GooglePayActivityResult, throwing ClassCastException
 * for any other type.
 */
package unnamed

import androidx.activity.result.ActivityResultCallback
import com.adyen.checkout.googlepay.internal.ui.GooglePayFragment

class GooglePayResultCallback(val fragment: GooglePayFragment) : ActivityResultCallback<Any> {

    override fun onActivityResult(result: Any) {
        val googlePayActivityResult = result as GooglePayActivityResult
    }
}
