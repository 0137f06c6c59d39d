/*
 * Defines an analytics event for a choice made in the card edit sheet. It has a fixed event name
 * and two object properties, and each property carries one fixed string value from its sealed
 * type.
 */
package unnamed

/**
 * Sent when an option of the card edit sheet is chosen (MmopEditPaymentMethodSheetHandlerImpl,
 * RemoveCardViewModel), with the customer type and the option.
 */
class PaymentProfileCardEditOptionSelectedEvent(
    val customerType: CustomerType,
    val selectedOption: SelectedOption,
) : ConfigSection {
    override val name: String
        get() = "payment-profile-card-edit-option-selected"

    /**
     * Each entry is keyed by the same name it is tagged with, so a corporate user removing a card
     * yields customer-type "corporate" and selected-option "remove-card".
     */
    override fun properties(): Map<String, AnalyticsParam> = buildMap {
        put("customer-type", AnalyticsParam.ObjectProperty("customer-type", customerType))
        put("selected-option", AnalyticsParam.ObjectProperty("selected-option", selectedOption))
    }

    sealed class CustomerType(override val value: String) : AnalyticsValue {
        data object Corporate : CustomerType("corporate")
        data object Private : CustomerType("private")
    }

    sealed class SelectedOption(override val value: String) : AnalyticsValue {
        data object UseForAutomaticPayments : SelectedOption("use-for-automatic-payments")
        data object RemoveCard : SelectedOption("remove-card")
    }
}
