package unnamed

class NavArgumentDefaultsConfigurer : Function1<NavArgumentBuilder2, Unit> {
    override fun invoke(navArgument: NavArgumentBuilder2) {
        // Every argument configured here gets the same fixed type.
        navArgument.setType(t6c.n)
    }
}
