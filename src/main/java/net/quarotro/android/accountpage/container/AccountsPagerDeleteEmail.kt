/*
 * Wraps the controller's deleteEmail as a (Long) -> Unit, passing each id straight through.
 */
package net.quarotro.android.accountpage.container

import unnamed.AddEditEmailController

class AccountsPagerDeleteEmail(private val controller: AddEditEmailController) : (Long) -> Unit {
    override fun invoke(id: Long) = controller.deleteEmail(id)
}
