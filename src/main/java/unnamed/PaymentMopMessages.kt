/*
 * Models the message a payment method row shows: the default Standard case, or a Custom pairing of
 * a string resource with a list-item status. The companion holds ready-made Custom values, all
 * NEGATIVE except addPaymentMethod, which is PRIMARY.
 */
package unnamed

import androidx.annotation.StringRes
import net.quarotro.rally.components.list.RallyListItem

sealed class PaymentMopMessages {
    data object Standard : PaymentMopMessages()

    /**
     * As a data class, a Custom built from the same resource id and status equals the matching
     * companion preset.
     */
    data class Custom(@param:StringRes val stringResId: Int, val type: RallyListItem.Status) :
        PaymentMopMessages()

    companion object {

        val mopNotAccepted = Custom(
            stringResId = R.string.payment_device_view_mop_not_accepted_text,
            type = RallyListItem.Status.NEGATIVE
        )
        val mopNotAcceptedHere = Custom(
            stringResId = R.string.payment_device_view_mop_not_accepted_here_text,
            type = RallyListItem.Status.NEGATIVE
        )
        val restricted = Custom(
            stringResId = R.string.payment_device_view_mop_restricted_text,
            type = RallyListItem.Status.NEGATIVE
        )
        val addPaymentMethod = Custom(
            stringResId = R.string.payment_device_view_add_payment_method_action_text,
            type = RallyListItem.Status.PRIMARY
        )
        val contactAdmin = Custom(
            stringResId = R.string.payment_device_view_mop_contact_admin_text,
            type = RallyListItem.Status.NEGATIVE
        )
    }
}
