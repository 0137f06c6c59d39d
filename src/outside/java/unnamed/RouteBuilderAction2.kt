/*
 * Binds the route name only when it is not null, and binds a true flag only when enableFlag is
 * set. Otherwise neither key is bound.
 */
package unnamed

class RouteBuilderAction2(private val routeName: String?, private val enableFlag: Boolean) : Function1<RouteBuilder2, Unit> {
    override fun invoke(
        routeBuilder: RouteBuilder2
    ) {
        if (routeName != null) {
            routeBuilder.bindString(RouteArguments.Keys.routeName, routeName)
        }
        if (enableFlag) {
            routeBuilder.bindBoolean(RouteArguments.Keys.enableFlag, true)
        }
    }
}
