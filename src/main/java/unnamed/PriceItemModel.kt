package unnamed

import net.quarotro.android.parkbyorderrepo.start.create.ItemType

/**
 * One line of an order's price: its kind and its amounts with and without VAT.
 */
data class PriceItemModel(
    val type: ItemType,
    val amountInclVat: Double,
    val amountExclVat: Double,
    val amountVat: Double,
    val vatPercentage: Int,
)
