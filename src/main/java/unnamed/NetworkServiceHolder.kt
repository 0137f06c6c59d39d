package unnamed

/**
 * Holds the service factory the park-by-order purchase repositories create their clients with.
 */
class NetworkServiceHolder(
    val apiFactory: RetrofitServiceFactory,
)
