/*
 * Holds one titled detail row: an optional value and its DetailsContentType.
 */
package unnamed

import net.quarotro.android.subscriptions.repo.models.DetailsContentType

data class DetailsComponentItem(
    val title: String,
    val value: String?,
    val type: DetailsContentType
)
