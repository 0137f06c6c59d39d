package unnamed

import net.quarotro.android.epclient.web.data.ProfileStatus

/**
 * Depending on [kind], the lambda receives a [MixPanelEvent] and sets a property map on it, or receives a
 * [ProfileStatus] and passes it to the DAO of the [EpInteractor] payload.
 */
class MixpanelOrProfileAction(
    private val payload: Any,
    private val kind: Int,
) : Function1<Any, Unit> {
    override fun invoke(input: Any) {
        // Any kind other than the two constants reads payload as an EpInteractor and input as a
        // ProfileStatus. A mismatched kind throws ClassCastException.
        when (kind) {
            KIND_PAYMENT_TYPE -> {
                (input as MixPanelEvent).props = mapOf("paymentType" to payload as String)
            }

            // Same as the payment type case, but under a different property key.
            KIND_RESOLVED_URL -> {
                (input as MixPanelEvent).props = mapOf("Resolved Url" to payload as String)
            }

            else -> {
                val helper = payload as EpInteractor
                helper.mDao.updateProfileStatus(input as ProfileStatus)
            }
        }
    }

    private companion object {
        const val KIND_PAYMENT_TYPE = 0
        const val KIND_RESOLVED_URL = 1
    }
}
