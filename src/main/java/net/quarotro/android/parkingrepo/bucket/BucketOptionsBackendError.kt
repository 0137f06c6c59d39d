/*
 * Holds the four string fields of a bucket-options backend error, Moshi-serialisable.
 */
package net.quarotro.android.parkingrepo.bucket

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BucketOptionsBackendError(
    val key: String,
    val message: String,
    val devMessage: String,
    val type: String,
)
