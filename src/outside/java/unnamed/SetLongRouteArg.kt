/*
 * When invoked, binds the stored Long under LongRouteArgKeys.argKey.
 */
package unnamed

class SetLongRouteArg(val argValue: Long): (ArgsBinder) -> Unit{
    override fun invoke(binder: ArgsBinder) {
        binder.bindLong(LongRouteArgKeys.argKey, argValue)
    }
}
