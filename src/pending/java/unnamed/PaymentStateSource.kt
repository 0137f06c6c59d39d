package unnamed

/**
 * Supplies payment state on demand.
 */
interface PaymentStateSource {
    /**
     * Suspends while loading and may return null.
     */
    suspend fun load(): ParkingPermitInfo?

    fun getSource(): MigratorSpec

    fun getCount(): Int
}
