package unnamed

/**
 * Analytics event sent when the user interacts with the payment app install dialogue.
 * @param paymentMethod the payment method the dialogue was shown for
 * @param action the action that the user took while interacting with the dialogue
 */
class PaymentAppInstallDialogueInteractedEvent(
    val paymentMethod: String,
    val action: DialogueAction,
) : ConfigSection {

    /**
     * Fixed event name; every instance reports under it whatever the payment method or action.
     */
    override val name: String
        get() = "payment-app-install-dialogue-interacted"

    /**
     * Actions that the user can take while interacting with the install dialogue
     */
    sealed class DialogueAction(override val value: String) : AnalyticsValue {

        /**
         * The user installed the app.
         */
        data object AppInstalled : DialogueAction("app-installed")

        /**
         * The user selected another payment method.
         */
        data object OtherPaymentMethodSelected : DialogueAction("other-payment-method-selected")
    }

    /**
     * Each parameter is keyed by the same name it carries, giving two entries: the payment method
     * string and the action object.
     */
    override fun properties(): MutableMap<String, AnalyticsParam> =
        mutableMapOf(
            "payment-method" to AnalyticsParam.StringProperty("payment-method", paymentMethod),
            "action" to AnalyticsParam.ObjectProperty("action", action),
        )
}
