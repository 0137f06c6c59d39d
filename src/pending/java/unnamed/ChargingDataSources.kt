package unnamed

import kotlinx.coroutines.channels.BufferedChannel

/**
 * Dependencies shared by the charging screen, grouped so they can be passed as one value.
 */
interface ChargingDataSources {
    val repository: ConnectorOrScrollStateProvider
    val settings: MapConnectorCallback
    val eventChannel: BufferedChannel<*>
    val requests: ActionInvoker
    val notifier: ChargingNotifier
    val session: ValueSetterLambda2
}
