/*
 * JSON model for one package, with required ids, name, type, flags and header and several optional
 * parts.
 */
package net.quarotro.android.subscriptions.repo.network.models

import com.squareup.moshi.JsonClass

/**
 * Of these properties, topBanner, contentItems, bottomBanner, action and b2bUpsellInfo are
 * nullable, and all the others are non-null.
 */
@JsonClass(generateAdapter = true)
internal data class ApiB2CSPackage(
    internal val internalProductPackageId: Long,
    internal val externalProductPackageId: Long,
    internal val productPackageName: String,
    internal val type: String,
    internal val isFreeTrial: Boolean,
    internal val isCurrent: Boolean,
    internal val header: B2CSHeader,
    internal val topBanner: B2CSBanner?,
    internal val contentItems: List<String>?,
    internal val bottomBanner: B2CSBanner?,
    internal val action: B2CSAction?,
    internal val b2bUpsellInfo: B2bUpsellInfo?
)
