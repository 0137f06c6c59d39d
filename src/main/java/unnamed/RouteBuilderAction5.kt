/*
 * Binds the stored string under the car registration key and the flag under the show-terms key on
 * the given binder.
 */
package unnamed

class RouteBuilderAction5(
    val routeValue: String,
    val routeFlag: Boolean,
) : (ArgsBinder) -> Unit {
    override fun invoke(buildRoute: ArgsBinder) {
        buildRoute.bindString(key = PreferenceKeysHolder.Keys.carRegNum, value = routeValue)
        buildRoute.bindBoolean(key = PreferenceKeysHolder.Keys.showTermsIfNeeded, value = routeFlag)
    }
}
