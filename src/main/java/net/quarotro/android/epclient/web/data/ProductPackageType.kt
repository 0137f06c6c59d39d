/*
 * Product package kinds, matched case-insensitively by name against the raw JSON type string.
 */
package net.quarotro.android.epclient.web.data

enum class ProductPackageType {
    USER_BASED,
    CAR_BASED
}
