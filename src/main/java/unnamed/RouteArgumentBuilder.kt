/*
 * When invoked on an ArgsBinder, binds the stored Long under the parking-area id key, so it can be
 * passed as a render block.
 */
package unnamed

import net.quarotro.android.subscriptions.navigation.NavigationArgs

class RouteArgumentBuilder(
    val routeArgument: Long,
) : Function1<ArgsBinder, Unit> {
    override operator fun invoke(builder: ArgsBinder) {
        with(builder) {
            bindLong(NavigationArgs.NavigationArgKeys.parkingAreaIdArg, routeArgument)
        }
    }
}
