/*
 * Injectable holder that hands out an AccountStore through its accountRepository property.
 */
package unnamed

import javax.inject.Inject

class AccountRepositoryHolder
@Inject
constructor(
    val accountRepository: AccountStore,
)
