/*
 * Maps a raw type string to a ProductPackageType by case-insensitive name, e.g. "user_based" to
 * USER_BASED.
 */
@file:JvmName("ProductPackageKt")

package net.quarotro.android.epclient.web.data

internal fun String?.asProductPackageType(): ProductPackageType? = ProductPackageType.entries.firstOrNull { it.name.equals(this, ignoreCase = true) }
