/*
 * Pairs a numeric amount with its item type and currency string.
 */
package unnamed

import net.quarotro.android.parkbyorderrepo.start.create.ItemType

data class TaxItemData(
    val value: Double,
    val type: ItemType,
    val currency: String
)
