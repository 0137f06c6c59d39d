/*
 * Holds a session store and a plug list that is always empty.
 */
package unnamed

import net.quarotro.android.epclient.web.data.EvcPlug

internal class ChargingPlugsState(
    val session: KeyValueStore2,
    carResourceHelper: CarResourceHelper,
    evcPlugStatusMapper: EvcPlugStatusMapper,
) {
    val plugs: List<EvcPlug> = emptyList()
}
