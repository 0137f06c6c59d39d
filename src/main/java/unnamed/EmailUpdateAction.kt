/*
 * Replaces the repository's active account with a copy whose parking user has the given e-mail.
 * For private accounts, the billing account's e-mail is updated too, when a billing account
 * exists.
 */
package unnamed

import net.quarotro.android.accountrepo.implementation.AccountRepositoryImpl
import net.quarotro.android.epclient.web.data.Account

class EmailUpdateAction(
    val repository: AccountRepositoryImpl,
    val account: Account,
    val email: String
) : (Unit) -> Unit {
    override fun invoke(it: Unit) {
        val newAccount = if (account.isPrivate()) {
            // Private accounts keep the billing e-mail in sync with the user e-mail
            account.copy(
                parkingUser = account.parkingUser.copy(email = email),
                billingAccount = account.billingAccount?.copy(email = email)
            )
        } else {
            // Non-private accounts change only the parking user, and their billing e-mail stays as
            // it was.
            account.copy(
                parkingUser = account.parkingUser.copy(email = email)
            )
        }
        repository.setActiveAccount(newAccount)
    }
}
