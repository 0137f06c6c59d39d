package unnamed

class NavArgumentConfig6 : Function1<NavArgumentBuilder2, Unit> {

    override fun invoke(navArgument: NavArgumentBuilder2) {
        // Declares this navigation argument as a string.
        navArgument.setType(ArgumentType.StringType)
    }
}
