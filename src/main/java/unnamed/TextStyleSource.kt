/*
 * Declares read-only properties for a text style; only duration and locale are nullable.
 */
package unnamed

interface TextStyleSource {

    val label: String

    val fontFamily: LongIndexApi

    val fontSize: Long

    val duration: Long?

    val letterSpacing: Long

    val locale: String?

    val lineHeight: Long

    val textDecoration: EndTimeAdjustment

    val textAlign: PaymentState2
}
