/*
 * Immutable holder of three display strings: a title, a description and a button label.
 */
package unnamed

data class AccountStatusBanner(
    val title: String,
    val description: String,
    val buttonText: String
)
