/*
 * A BaseStore of nullable Account2 values that adds nothing of its own.
 */
package unnamed

class ScopeHolder2 : BaseStore<Account2?>()
