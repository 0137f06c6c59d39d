/*
 * Holds one optional content card, which is null when absent.
 */
package unnamed

data class BrazeCardState(
    val contentCard: BrazeCardContent? = null,
)
