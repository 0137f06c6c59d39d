package unnamed

import net.quarotro.android.camerapark.redesigned.selectaccount.SelectAccountEvent
import net.quarotro.android.epclient.web.data.Account

/**
 * A tap on an account's row of the redesigned select-account page: the account (null for an inactive account or one
 * paying with Swish, which cannot be picked) is selected, with the section it was listed in.
 * (Declared nowhere; written from the page's call and SelectAccountEvent.AccountSelect.)
 */
class AccountClickAction(
    private val account: Account?,
    private val onEvent: (SelectAccountEvent) -> Unit,
    private val isPrivate: Boolean,
) : () -> Unit {
    override fun invoke() {
        account?.let { onEvent(SelectAccountEvent.AccountSelect(isPrivate, it)) }
    }
}
