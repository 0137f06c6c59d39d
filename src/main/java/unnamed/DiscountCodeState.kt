/*
 * Holds the applied discount codes and the flags for showing them, accepting several codes and a
 * new-code icon; every field defaults to empty or false.
 */
package unnamed

data class DiscountCodeState(
    val appliedDiscountCodes: List<String> = emptyList(),
    val shouldShowDiscountCodes: Boolean = false,
    val shouldAcceptMultipleCodes: Boolean = false,
    val shouldShowNewDiscountIcon: Boolean = false,
)
