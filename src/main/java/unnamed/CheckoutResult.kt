/*
 * Closed set of three checkout outcomes, so a when over them can be exhaustive.
 */
package unnamed

sealed class CheckoutResult {
    data object Success : CheckoutResult()
    data object Fail : CheckoutResult()
    data object Cancel : CheckoutResult()
}
