/*
 * Passes one data value on by action code: 0 emits it as a camera event on the connector's event
 * flow, and any other code opens it as a URL.
 */
package unnamed

import net.quarotro.android.mapcommoncomponents.viewmodel.connector.MapViewConnector

class ActionInvoker(val invokee: Any, val action: Int) : (Any) -> Unit {
    override operator fun invoke(data: Any) {
        when (action) {
            0 -> (invokee as MapViewConnector).eventFlow.tryEmit(data as CameraEvent)

            else -> DeepLinks.openUrl(
                (invokee as PermitPurchasePresenter).view.requireActivity(),
                data as String,
            )
        }
    }
}
