package net.quarotro.android.parkingrepo.bucket

import unnamed.pr9

/**
 * The generated adapter needs all four fields to be present and non-null.
 */
@pr9(generateAdapter = true)
data class BucketOptionsBackendError(
    val key: String,
    val message: String,
    val devMessage: String,
    val type: String,
)
