package net.quarotro.android.permits.repository.declaration.models

import unnamed.JsonClass

/**
 * Title is required and non-null.
 */
@JsonClass(generateAdapter = true)
data class PermitArea (
  val title: String
)
