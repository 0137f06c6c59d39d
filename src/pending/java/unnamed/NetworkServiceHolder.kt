package unnamed

/**
 * Holds the service factory without using it here.
 */
class NetworkServiceHolder(
    private val networkService: RetrofitServiceFactory,
)
