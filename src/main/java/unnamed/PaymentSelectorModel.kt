/*
 * Groups a DaoHolder and an AccountRepositoryHolder into one immutable data class value.
 */
package unnamed

data class PaymentSelectorModel(
    val accountRepository: DaoHolder,
    val selectedPaymentMethodHelper: AccountRepositoryHolder,
)
