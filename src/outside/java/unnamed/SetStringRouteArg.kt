/*
 * When invoked, binds the stored String under RouteArgKeys.stringArgs.argKey.
 */
package unnamed

class SetStringRouteArg(val argValue: String): (ArgsBinder) -> Unit{
    override fun invoke(binder: ArgsBinder) {
        binder.bindString(RouteArgKeys.stringArgs.argKey, argValue)
    }
}
