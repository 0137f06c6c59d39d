/*
 * An immutable holder of the auto top-up flag, the currency, the selected amount and the amount
 * choices.
 */
package unnamed

data class TopUpInfo(
    val isAutoTopUp: Boolean,
    val currency: String,
    val selectedAmount: Int,
    val amounts: List<Int>
)
