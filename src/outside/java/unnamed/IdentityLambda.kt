/*
 * Function that returns the given HTTP client config builder unchanged.
 */
package unnamed

class IdentityLambda : Function1<HttpClientConfig.Builder, HttpClientConfig.Builder> {
    override operator fun invoke(builder: HttpClientConfig.Builder): HttpClientConfig.Builder {
        return builder
    }
}
