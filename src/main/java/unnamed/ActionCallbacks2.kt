package unnamed

/**
 * Holds the two callbacks a page calls when a discount code it sent is applied or fails.
 */
interface ActionCallbacks2 {
    val onDiscountSuccessfullyApplied: () -> Unit
    val onDiscountApplyingFailed: () -> Unit
}
