/*
 * Immutable account row data, an AccountIconViewData; three text fields are nullable.
 */
package unnamed

data class AccountItemViewData(
    val leadingIconRes: LeadingIcon,
    val title: String,
    val attribute: String?,
    val negativeBadge: String?,
    val negativeStatus: String?
) : AccountIconViewData
