/*
 * Function object that passes a new ClientSettings to the given configurator's configureRetrofit.
 */
package unnamed

class CreateClientConfigurator : (RetrofitConfigurator) -> Unit {
    override fun invoke(config: RetrofitConfigurator) {
        config.configureRetrofit(ClientSettings())
    }
}
