/*
 * This is the top-level permits response; every property has a default, so any subset of keys
 * decodes.
 */
package net.quarotro.android.permits.repository.declaration.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Permits(
    val permitResults: List<PermitResult> = emptyList(),
    val hasMoreInformation: Boolean = false,
    val emailVerificationUrl: String? = null,
    val hasVerifiedEmails: Boolean = false,
)
