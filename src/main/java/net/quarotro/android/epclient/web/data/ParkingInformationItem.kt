/*
 * Serializable, possibly nested parking information entry with an optional price, text, child
 * items and style names. The style checks match names without regard to case and return false when
 * styles is null.
 */
package net.quarotro.android.epclient.web.data

import java.io.Serializable

data class ParkingInformationItem(
    val title: String,
    val price: Price? = null,
    val text: String? = null,
    val parkingInformationItems: List<ParkingInformationItem>? = null,
    val styles: List<String>? = null
) : Serializable {

    data class Price(
        val value: Double,
        val currency: String
    ) : Serializable

    /**
     * A null styles list and a list with no matching name both give false, through the == true
     * comparison.
     */
    fun isBold(): Boolean = styles?.any { it.equals("bold", ignoreCase = true) } == true

    fun isGray(): Boolean = styles?.any { it.equals("gray", ignoreCase = true) } == true

    fun isItalic(): Boolean = styles?.any { it.equals("italic", ignoreCase = true) } == true

    fun isPurple(): Boolean = styles?.any { it.equals("purple", ignoreCase = true) } == true

    fun isUnderlined(): Boolean = styles?.any { it.equals("underline", ignoreCase = true) } == true
}
