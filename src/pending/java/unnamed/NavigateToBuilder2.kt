package unnamed

class NavigateToBuilder2 : (NavigateOptions) -> Unit {
    override fun invoke(navOptions: NavigateOptions) {
        // Navigating reuses an existing top-of-stack destination instead of pushing a duplicate.
        navOptions.launchSingleTop = true
    }
}
