/*
 * Moshi-mapped product package whose type string is kept as received and also exposed as a parsed
 * ProductPackageType.
 */
package net.quarotro.android.epclient.web.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductPackage(
    @Json(name = "id") val id: Long,
    @Json(name = "name") val name: String,
    @Json(name = "localProductPackage") val localProductPackage: Boolean,
    @Json(name = "type") val rawType: String?,
) {
    /**
     * Parsed again on every read; a null or unrecognised rawType gives null.
     */
    val productPackageType: ProductPackageType?
        get() = rawType.asProductPackageType()
}
