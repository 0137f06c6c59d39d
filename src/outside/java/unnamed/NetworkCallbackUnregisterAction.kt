/*
 * Action that unregisters a network callback from the ConnectivityManager, but only when the
 * registration flag is set.
 */
package unnamed

import androidx.work.Logger
import android.net.ConnectivityManager
import kotlin.jvm.internal.Ref

class NetworkCallbackUnregisterAction(
        val isRegistered: Ref.BooleanRef,
        val connectivityManager: ConnectivityManager,
        val networkCallback: androidx.work.impl.constraints.b,
) : kotlin.jvm.functions.Function0<Unit> {

    override fun invoke() {
        // Being a Ref.BooleanRef, the flag is read at call time, not when the action was built.
        if (this.isRegistered.element) {
            val logger = Logger.get()
            val level = androidx.work.impl.constraints.e.a
            connectivityManager.unregisterNetworkCallback(this.networkCallback)
        }
    }
}
