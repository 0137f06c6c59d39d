/*
 * Carries the current and requested product package IDs and names for a failed package switch,
 * read from and written to JSON under the four keys held in the companion. Missing IDs stay at -1
 * and missing names stay null. `isThis` lets a caller that holds an untyped map decide whether it
 * describes this error before decoding it.
 */
package net.quarotro.android.epclient.web.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class SwitchProductPackageError : Params {

    @Json(name = CURRENT_PRODUCT_PACKAGE_ID)
    @JvmField
    var currentProductPackageId: Long = -1L

    @Json(name = CURRENT_PRODUCT_PACKAGE_NAME)
    @JvmField
    var currentProductPackageName: String? = null

    @Json(name = CHANGE_PRODUCT_PACKAGE_ID)
    @JvmField
    var changeProductPackageId: Long = -1L

    @Json(name = CHANGE_PRODUCT_PACKAGE_NAME)
    @JvmField
    var changeProductPackageName: String? = null

    override fun toString(): String {
        // Names are quoted and IDs are not, so a null name shows as 'null' and an unset ID shows
        // as -1.
        return "SwitchProductPackageError{currentProductPackageId=${this.currentProductPackageId}," +
            " currentProductPackageName='${this.currentProductPackageName}'," +
            " changeProductPackageId=${this.changeProductPackageId}," +
            " changeProductPackageName='${this.changeProductPackageName}'}"
    }

    companion object {

        private const val CURRENT_PRODUCT_PACKAGE_ID = "currentProductPackageId"

        private const val CURRENT_PRODUCT_PACKAGE_NAME = "currentProductPackageName"

        private const val CHANGE_PRODUCT_PACKAGE_ID = "changeProductPackageId"

        private const val CHANGE_PRODUCT_PACKAGE_NAME = "changeProductPackageName"

        // True when the map carries any of this error's fields.
        fun isThis(value: Map<String, Any?>) =
            value.containsKey(key = CURRENT_PRODUCT_PACKAGE_ID) ||
                value.containsKey(key = CURRENT_PRODUCT_PACKAGE_NAME) ||
                value.containsKey(key = CHANGE_PRODUCT_PACKAGE_ID) ||
                value.containsKey(key = CHANGE_PRODUCT_PACKAGE_NAME)
    }
}
