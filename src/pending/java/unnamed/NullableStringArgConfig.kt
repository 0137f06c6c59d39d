package unnamed

/**
 * Marks a navigation argument as a nullable string.
 */
class NullableStringArgConfig : Function1<ValueHolder8, Unit> {
    override fun invoke(navArgument: ValueHolder8) {
        navArgument.setType(NavArgTypes.NullableString)
    }
}
