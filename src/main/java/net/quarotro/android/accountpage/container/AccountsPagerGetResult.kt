/*
 * Exposes the controller's result as a no-argument function, read anew on each call and possibly
 * null.
 */
package net.quarotro.android.accountpage.container

import net.quarotro.android.addeditemail.navigation.AddEditEmailResult

import unnamed.AddEditEmailController

class AccountsPagerGetResult(private val controller: AddEditEmailController) : () -> AddEditEmailResult? {
    override fun invoke() = controller.result
}
