package unnamed

/**
 * Fetches data for a plate number; the result type is left untyped.
 */
interface DataFetcher {
    suspend fun fetchData(plateNumber: String): Any
}
