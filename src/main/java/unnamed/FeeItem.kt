/*
 * One fee row: a label, an optional label suffix, and the fee text.
 */
package unnamed

data class FeeItem(
        val label: String,
        val labelSuffix: String?,
        val fee: String
)
