package unnamed

class NavigateToConfigurer(val block: ParkingNavigationCallback) : Function1<NavigationOptions, Unit> {

    override fun invoke(navOptions: NavigationOptions) {
        this.block.invoke(navOptions)
        // Set after the caller's block runs, so the caller cannot turn off launchSingleTop.
        navOptions.launchSingleTop = true
    }
}
