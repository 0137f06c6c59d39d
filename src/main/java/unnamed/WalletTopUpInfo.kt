/*
 * Currency, selected amount and amount list, compared and copied field by field.
 */
package unnamed

data class WalletTopUpInfo(
    val currency: String,
    val selectedAmount: Int,
    val amounts: List<Int>)
