/*
 * Marks the email screen as adding a new address or editing one.
 */
package net.quarotro.android.addeditemail

sealed interface AddEditEmailMode {
    data class Add(val isReceiptsUi: Boolean) : AddEditEmailMode
    data object Edit : AddEditEmailMode
}
