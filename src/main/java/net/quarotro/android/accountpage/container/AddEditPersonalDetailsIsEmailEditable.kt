/*
 * Invokes the controller's isEmailEditable each time and returns Unit, so no answer reaches the
 * caller.
 */
package net.quarotro.android.accountpage.container

import unnamed.AddEditEmailController

class AddEditPersonalDetailsIsEmailEditable(private val controller: AddEditEmailController) : () -> Unit {
    override fun invoke() {
        controller.isEmailEditable()
    }
}
