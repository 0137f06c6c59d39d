package unnamed

/**
 * A BaseViewModel with no members of its own.
 */
class EmptyTariffState : BaseViewModel()
