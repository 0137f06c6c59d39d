package unnamed

import net.quarotro.android.parkbyorderrepo.durations.models.TimeUnit

/**
 * One fixed duration a park-by-order area sells: amount of unit, shown under the server's name.
 */
data class BuyTimeOption(
    val unit: TimeUnit,
    val amount: Int,
    val name: String,
)
