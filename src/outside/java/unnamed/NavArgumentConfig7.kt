package unnamed

// Argument setup passed to navArgument: assigns the argument's type.
class NavArgumentConfig7 : Function1<ArgumentBuilder, Unit> {
    /**
     * Only the type is set; no default value or nullability is set here.
     */
    override fun invoke(navArgument: ArgumentBuilder) {
        navArgument.setType(ArgumentTypes.argumentType)
    }
}
