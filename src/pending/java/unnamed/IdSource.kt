package unnamed

interface IdSource {
    /**
     * Fetches the ids, returning either the source string or a typed network error.
     */
    suspend fun fetchSuspend(): Result<String, ParkingOptionsIdsNetworkError>

    fun getSource(): String?

    fun matchesIds(validIds: List<Long>?): Boolean
}
