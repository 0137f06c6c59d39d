/*
 * Runs one of two bodies chosen by id and casts struct, payload and receiver to the types that
 * body expects, so an id that does not match its arguments throws ClassCastException. Id 0 stores
 * a deferred launcher on a permission state and returns a clearing disposable for it. Every other
 * id configures and initialises the RetrofitConfigurator receiver and returns Unit.
 */
package unnamed

class ConfigureClientLambda(
    val id: Int,
    val struct: Any,
    val payload: Any,
) : (Any?) -> Any {
    override fun invoke(receiver: Any?): Any {
        return when (id) {
            0 -> {
                val permissionState = struct as PermissionState
                val launcher = payload as DeferredActivityLauncher
                permissionState.launcher = launcher
                ClearingDisposable(permissionState)
            }

            else -> {
                val errorReporter = struct as ErrorReporter2
                val productFruitsProvider = payload as ProductFruitsProvider
                val configurator = receiver as RetrofitConfigurator
                configurator.configureRetrofit(DispatchingLambda(1, errorReporter, productFruitsProvider))
                configurator.configureMoshi(ConfigFunction(2))
                configurator.init()
                Unit
            }
        }
    }
}
