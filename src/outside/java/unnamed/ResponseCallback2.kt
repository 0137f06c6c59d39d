/*
 * Response callback whose kind picks the handler: kind 0 clears a login presenter's stored
 * referral id, and any other kind passes a profile status to a terms presenter.
 */
package unnamed

import net.quarotro.android.epclient.web.data.LoginResponse
import net.quarotro.android.epclient.web.data.ProfileStatus

class ResponseCallback2(
    val target: Any,
    val kind: Int
) : (Any?) -> Unit {
    override fun invoke(response: Any?) {
        // Target and response are cast without checks, so a kind that does not match its target
        // throws ClassCastException.
        when (kind) {
            0 -> {
                val presenter = target as LoginPresenter
                response as LoginResponse
                presenter.referralHelper.store.remove("referral-id")
            }

            else -> {
                (target as TermsPresenter).model.handleProfileStatus(
                    response as ProfileStatus
                )
            }
        }
    }
}
