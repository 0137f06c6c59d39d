/*
 * Holds one required, non-null title string.
 */
package net.quarotro.android.permits.repository.declaration.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PermitArea (
  val title: String
)
