/*
 * Each call runs the controller's isEmailEditable, and since invoke returns Unit, callers receive
 * no answer.
 */
package net.quarotro.android.accountpage.container

import unnamed.AddEditEmailController

class BusinessDetailsIsEmailEditable(private val controller: AddEditEmailController) : () -> Unit {
    override fun invoke() {
        controller.isEmailEditable()
    }
}
