package unnamed

import net.quarotro.android.epclient.web.data.PermitConfiguration
import rx.functions.Action1

/**
 * Stores each permit configuration in the permit source's dao as it passes.
 */
class PermitSourceUpdater(private val permitSource: PermitApplicationSource) : Action1<Any?> {
    override fun call(configuration: Any?) {
        permitSource.dao.setPermitConfiguration(configuration as PermitConfiguration)
    }
}
