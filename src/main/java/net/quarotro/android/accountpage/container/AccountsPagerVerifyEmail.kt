/*
 * Forwards an id to the controller's verifyEmail, shaped as a (Long) -> Unit callback.
 */
package net.quarotro.android.accountpage.container

import unnamed.AddEditEmailController

class AccountsPagerVerifyEmail(private val controller: AddEditEmailController) : (Long) -> Unit {
    override fun invoke(id: Long) = controller.verifyEmail(id)
}
