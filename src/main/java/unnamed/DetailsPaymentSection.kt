/*
 * Pairs a payment details section title with the content type it shows.
 */
package unnamed

import net.quarotro.android.subscriptions.repo.models.DetailsContentType

data class DetailsPaymentSection(
    val title: String,
    val type: DetailsContentType
)
