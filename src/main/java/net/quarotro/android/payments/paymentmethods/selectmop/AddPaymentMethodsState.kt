package net.quarotro.android.payments.paymentmethods.selectmop

/**
 * The add payment method page's state as AddPaymentMethodsViewModel builds it (declared nowhere in the tree;
 * written from the view model's three constructions): loading until the profile's available methods are fetched, the
 * methods (none after a failed fetch), the customer type of the profile's account.
 */
data class AddPaymentMethodsState(
    val isLoading: Boolean,
    val isB2bSubscription: Boolean,
    val paymentMethods: List<PaymentMethod> = emptyList(),
    val flavorName: String,
    val customerType: CustomerType = CustomerType.B2C,
    val paymentProfileId: String,
) {
    enum class CustomerType { B2C, B2B }
}
