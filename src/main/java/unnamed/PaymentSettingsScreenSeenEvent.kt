/*
 * Analytics event sent when the payment settings screen is seen. It reports, for each of four
 * banners, which audience the banner was shown to. Each audience is a sealed class of four data
 * objects whose value string is what gets sent. properties() wraps each audience in an
 * ObjectProperty under the banner's key.
 */
package unnamed

class PaymentSettingsScreenSeenEvent(
    val cardAboutToExpireAudience: CardAudience,
    val expiredCardAudience: ExpiredCardAudience,
    val suspendedAccountAudience: MissingPaymentMethodAudience,
    val missingPaymentMethodAudience: SuspendedAccountAudience,
) : ConfigSection {
    /**
     * Insertion order is kept, so the four banner entries always appear in this sequence.
     */
    override fun properties(): Map<String, AnalyticsParam> = LinkedHashMap<String, AnalyticsParam>().apply {
        put("card-about-to-expire-banner-shown", AnalyticsParam.ObjectProperty("card-about-to-expire-banner-shown", cardAboutToExpireAudience))
        put("expired-card-banner-shown", AnalyticsParam.ObjectProperty("expired-card-banner-shown", expiredCardAudience))
        put("suspended-account-banner-shown", AnalyticsParam.ObjectProperty("suspended-account-banner-shown", suspendedAccountAudience))
        put("missing-payment-method-banner-shown", AnalyticsParam.ObjectProperty("missing-payment-method-banner-shown", missingPaymentMethodAudience))
    }

    override val name: String get() = "payment-settings-screen-seen"

    /**
     * Exactly four cases, each carrying a fixed lowercase string: "both", "private", "corporate"
     * or "none".
     */
    sealed class CardAudience(override val value: String) : AnalyticsValue {
        data object Both : CardAudience("both")
        data object Private : CardAudience("private")
        data object Corporate : CardAudience("corporate")
        data object None : CardAudience("none")
    }

    /**
     * Same four value strings as CardAudience, but a separate type, so the compiler accepts only
     * this set where an ExpiredCardAudience is expected.
     */
    sealed class ExpiredCardAudience(override val value: String) : AnalyticsValue {
        data object Both : ExpiredCardAudience("both")
        data object Private : ExpiredCardAudience("private")
        data object Corporate : ExpiredCardAudience("corporate")
        data object None : ExpiredCardAudience("none")
    }

    /**
     * Again the same four strings, kept in a type of its own so a wrong banner's audience cannot
     * be passed unnoticed.
     */
    sealed class SuspendedAccountAudience(override val value: String) : AnalyticsValue {
        data object Both : SuspendedAccountAudience("both")
        data object Private : SuspendedAccountAudience("private")
        data object Corporate : SuspendedAccountAudience("corporate")
        data object None : SuspendedAccountAudience("none")
    }

    /**
     * The last of the four parallel audience types, with the same four value strings.
     */
    sealed class MissingPaymentMethodAudience(override val value: String) : AnalyticsValue {
        data object Both : MissingPaymentMethodAudience("both")
        data object Private : MissingPaymentMethodAudience("private")
        data object Corporate : MissingPaymentMethodAudience("corporate")
        data object None : MissingPaymentMethodAudience("none")
    }
}
