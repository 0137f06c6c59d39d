package unnamed

/**
 * A view model that only carries an AccountStateResolver.
 */
class HandlerHolder(val handler: AccountStateResolver) : BaseViewModel()
