package unnamed

/**
 * Fetches a value for a key (the registration asks whether the user may get the subscriptions
 * upsell: DataFetcher<String, Boolean>).
 */
interface DataFetcher<in K, out V> {
    suspend fun fetchData(plateNumber: K): V
}
