package unnamed

/**
 * The wheel parking flow's account holder: its factory gives the account the flow was opened with, or null.
 */
class AccountServiceLocator : ServiceLocator<Account2?>()
