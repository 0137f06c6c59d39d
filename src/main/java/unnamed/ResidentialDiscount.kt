/*
 * A residential discount's status and its optional expiration date, kept as text.
 */
package unnamed

import net.quarotro.android.accountrepo.declaration.model.ResidentialDiscountStatus

data class ResidentialDiscount(
    val status: ResidentialDiscountStatus,
    val expirationDate: String?,
)
