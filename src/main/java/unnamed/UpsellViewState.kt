package unnamed

/**
 * The upsell pages' state as SubscriptionsNavGraphBuilder and the AB page name it: the upsell view model's state
 * (UpsellViewModel's viewState).
 */
typealias UpsellViewState = UpsellState
