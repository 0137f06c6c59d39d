package unnamed

/**
 * The user's payment cards as the menu sees them: getLevel counts the accounts whose card has
 * expired or is about to (PaymentCardExpiryCounter); the menu's payment dot shows when it is above
 * zero.
 */
interface PaymentCardRepository {
    fun getLevel(): Int
}
