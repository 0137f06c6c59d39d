/*
 * A builder callback that adds an HttpClientDefaults configurer to each builder it receives.
 */
package unnamed

class HttpClientConfigurer2 : (HttpClientBuilder) -> Unit {
    override fun invoke(builder: HttpClientBuilder) {
        builder.addConfigurer(HttpClientDefaults())
    }
}
