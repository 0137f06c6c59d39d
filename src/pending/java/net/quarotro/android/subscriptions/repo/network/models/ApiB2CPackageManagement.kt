package net.quarotro.android.subscriptions.repo.network.models

import unnamed.JsonClass

/**
 * Moshi generates an adapter for this; the url field is required.
 */
@JsonClass(generateAdapter = true)
internal data class ApiB2CPackageManagement(
    internal val url: String
)
