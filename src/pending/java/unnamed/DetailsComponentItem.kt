package unnamed

import net.quarotro.android.subscriptions.repo.models.DetailsContentType

internal data class DetailsComponentItem(
    val title: String,
    val value: String?,
    val type: DetailsContentType
)
