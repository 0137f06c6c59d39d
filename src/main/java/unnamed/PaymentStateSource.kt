/*
 * Suspending loader of optional parking permit info that also exposes a source spec and a count.
 */
package unnamed

interface PaymentStateSource {
    suspend fun load(): ParkingPermitInfo?

    val source: MigratorSpec

    val count: Int
}
