/*
 * Calls the controller's isEmailEditable on each invocation, then returns Unit, so callers get no
 * answer from it.
 */
package net.quarotro.android.accountpage.container

import unnamed.AddEditEmailController

class AccountsPagerIsEmailEditable(private val controller: AddEditEmailController) : () -> Unit {
    override fun invoke() {
        controller.isEmailEditable()
    }
}
