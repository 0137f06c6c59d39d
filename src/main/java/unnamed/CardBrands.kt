/*
 * Exposes a fixed list of six card brand names as a static Java field.
 */
package unnamed

object CardBrands {
    @JvmField
    val CARD_BRANDS = listOf<String>(
        "AMEX",
        "DISCOVER",
        "INTERAC",
        "JCB",
        "MASTERCARD",
        "VISA"
    )
}
