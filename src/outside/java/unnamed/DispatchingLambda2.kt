/*
 * Function object that switches on type. Type 0 takes a Boolean permission result, refreshes a
 * PermissionState2, then passes the result to a callback. Any other type adds an
 * ApiCallAdapterFactory, built from an error parser and a loggers provider, to a Retrofit.Builder.
 */
package unnamed

import retrofit2.Retrofit

class DispatchingLambda2(
    val type: Int,
    val first: Any?,
    val second: Any?,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        // The casts throw ClassCastException when first, second or p1 do not match the chosen
        // branch.
        when (type) {
            0 -> {
                val permissionState = first as PermissionState2
                val callback = second as kotlin.jvm.functions.Function1<Boolean?, Unit?>
                val granted = p1 as Boolean
                permissionState.refresh()
                callback.invoke(granted)
                return Unit
            }
            else -> {
                val errorParser = first as ApiErrorParser
                val loggersProvider = second as LoggersProvider2
                return (p1 as Retrofit.Builder).addCallAdapterFactory(
                    ApiCallAdapterFactory(errorParser, LoggerProviderFunction(loggersProvider, 1), MetricLoggersProvider(loggersProvider))
                )
            }
        }
    }
}
