package unnamed

/**
 * Holds only the router. It adds no members to BaseViewModel.
 */
class RouterViewModel2(
    val router: AppRouter,
) : BaseViewModel()
