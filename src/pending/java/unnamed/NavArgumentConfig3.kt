package unnamed

class NavArgumentConfig3 : (w1c) -> Unit {
    override fun invoke(navArgument: w1c) {
        // Applies the t6c.e setting to the argument being configured.
        navArgument.b(t6c.e)
    }
}
