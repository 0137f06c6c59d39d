package unnamed

import net.quarotro.android.epclient.web.data.PermitApplicationHolder
import rx.functions.Action1

class HoldersListAction(val owner: PermitApplicationSource) : Action1<Any?> {

    override fun call(value: Any?) {
        // value must be a List of PermitApplicationHolder; anything else makes the cast throw.
        owner.dao.setPermitApplications(value as List<PermitApplicationHolder>)
    }
}
