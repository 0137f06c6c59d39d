package unnamed

/**
 * Holds the router state for the view model.
 */
class CorporateRouterViewModel(
    val router: ParkingAreaViewState
) : BaseViewModel()
