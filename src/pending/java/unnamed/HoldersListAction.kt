package unnamed

import rx.functions.Action1

class HoldersListAction(val owner: PermitApplicationSource) : Action1<Any?> {

    override fun call(value: Any?) {
        // value must be a List of Holder; anything else makes the cast throw.
        owner.dao.updateHolders(value as List<Holder>)
    }
}
