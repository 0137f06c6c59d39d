package unnamed

/**
 * Applied as a navigation argument builder; it only sets the argument's type.
 */
class NavArgumentConfig4 : Function1<NavArgumentOptions, Unit> {
    override fun invoke(navArgument: NavArgumentOptions) {
        navArgument.setType(NavTypes.valueType)
    }
}
