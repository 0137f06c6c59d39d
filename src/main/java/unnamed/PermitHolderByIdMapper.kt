package unnamed

import net.quarotro.android.epclient.web.data.PermitApplicationHolder
import rx.functions.Func1

/**
 * Looks up the permit application holder for a fixed application id; null when it is not cached.
 */
class PermitHolderByIdMapper(private val applicationId: Long) : Func1<Map<Long, PermitApplicationHolder?>?, PermitApplicationHolder?> {
    override fun call(holders: Map<Long, PermitApplicationHolder?>?): PermitApplicationHolder? {
        return holders!![applicationId]
    }
}
