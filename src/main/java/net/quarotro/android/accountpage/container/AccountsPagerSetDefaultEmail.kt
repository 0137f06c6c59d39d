/*
 * Forwards an id to the controller's setDefaultEmail, fitting it to the (Long) -> Unit callback
 * shape.
 */
package net.quarotro.android.accountpage.container

import unnamed.AddEditEmailController

class AccountsPagerSetDefaultEmail(private val controller: AddEditEmailController) : (Long) -> Unit {
    override fun invoke(id: Long) = controller.setDefaultEmail(id)
}
