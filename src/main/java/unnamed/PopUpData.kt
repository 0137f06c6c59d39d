/*
 * A title plus a nullable callback; null means no callback is set.
 */
package unnamed

data class PopUpData(
    val title: String,
    val onSubscriptionActionSucceeded: (() -> Unit)?,
)
