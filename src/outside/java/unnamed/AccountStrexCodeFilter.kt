/*
 * Binds the generic StrexCodeFilter to Account2 and adds no members of its own.
 */
package unnamed

class AccountStrexCodeFilter : StrexCodeFilter<Account2>()
