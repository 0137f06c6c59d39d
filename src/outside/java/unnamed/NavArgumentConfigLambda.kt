/*
 * Configures a navigation argument builder by setting its type to NavArgType.routeArgumentType.
 */
package unnamed

class NavArgumentConfigLambda : (NavArgumentBuilder2) -> Unit {
    override fun invoke(builder: NavArgumentBuilder2) {
        builder.setType(NavArgType.routeArgumentType)
    }
}
