/*
 * Acts as a function over a RetrofitConfigurator that installs a call adapter configurator built
 * from both held dependencies.
 */
package unnamed

/** Configures the client built by createClient */
class HttpClientConfigurator(
    val config: CrashlyticsLogger,
    val installer: ErrorRecorderHolder2,
) : Function1<RetrofitConfigurator, Unit> {
    override fun invoke(builder: RetrofitConfigurator) {
        builder.configureRetrofit(RetrofitCallAdapterConfigurator(config, installer))
    }
}
