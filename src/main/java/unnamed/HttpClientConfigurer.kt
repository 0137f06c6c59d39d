/*
 * Hands an RxJava2 adapter configurer to the given Retrofit configurator.
 */
package unnamed

public class HttpClientConfigurer : Function1<RetrofitConfigurator, Unit> {
    public override fun invoke(v: RetrofitConfigurator) {
        v.configureRetrofit(RxJava2AdapterConfigurer())
    }
}
