package unnamed

import java.util.LinkedHashMap

/**
 * This event is to be sent when a user tried to add a card to the wallet and it has failed
 */
class WalletAddRequestFailedEvent(
    val reason: Reason
) : ConfigSection {

    /**
     * Properties are stored in a LinkedHashMap so insertion order is kept when they are read.
     */
    override fun properties(): Map<String, AnalyticsParam> {
        val map = LinkedHashMap<String, AnalyticsParam>()
        map["reason"] = AnalyticsParam.ObjectProperty("reason", reason)
        return map
    }

    override val name: String
        get() = "wallet-add-request-failed"

    /**
     * Sealed, so only these two reasons can be reported; each one carries its fixed analytics
     * string.
     */
    sealed class Reason(
        override val value: String
    ) : AnalyticsValue {
        data object ZipcodeInvalid : Reason("zipcode-invalid")
        data object General : Reason("general")
    }
}
