/*
 * Payment handler contract for Adyen actions: handleAction runs an action against an activity,
 * observe hands completed results to a callback within a lifecycle and scope, and checkoutErrors
 * exposes failures as a channel source.
 */
package unnamed

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import com.adyen.checkout.components.core.action.Action
import com.adyen.checkout.core.exception.CheckoutException

public interface AdyenActionHandler : PaymentHandler {
    fun observe(
        lifecycleOwner: LifecycleOwner,
        scope: CloseableCoroutineScope,
        onActionCompleted: (result: Any) -> Unit,
    )

    fun handleAction(action: Action, activity: Activity)

    fun checkoutErrors(): ReceiveChannelSource<CheckoutException>
}
