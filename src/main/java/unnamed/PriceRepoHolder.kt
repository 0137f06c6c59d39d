/*
 * Internal holder that carries one PriceRepoImpl under the name parkingRepo.
 */
package unnamed

import net.quarotro.android.pricerepo.PriceRepoImpl

internal class PriceRepoHolder(
    val parkingRepo: PriceRepoImpl
)
