/*
 * Argument callback that sets the type of each argument it is given to ArgumentType.defaultType.
 */
package unnamed

class NavArgumentConfigurer : Function1<ArgumentSpec, Unit> {
    override fun invoke(navArgument: ArgumentSpec) {
        navArgument.type = ArgumentType.defaultType
    }
}
