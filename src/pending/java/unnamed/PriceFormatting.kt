package unnamed

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import android.util.TypedValue
import net.quarotro.android.summary.repository.declaration.model.ChargingPriceType
import net.quarotro.android.summary.repository.declaration.model.ChargingSummaryPriceDetails
import net.quarotro.android.summary.repository.declaration.model.PriceType

class PriceFormatting : FieldValidator {

    companion object {
        const val ZERO: Int = 0

        @JvmStatic
        fun createPayButtonRipple(context: Context, cornerRadius: Int): RippleDrawable {
            // Reads the themed background attribute; the typed array is recycled right after
            // reading.
            val backgroundAttributes = context.obtainStyledAttributes(
                TypedValue().data,
                intArrayOf(genericPayButtonTokens.payButtonGenericBackground),
            )
            val background = backgroundAttributes.getDrawable(0)
            backgroundAttributes.recycle()
            // Mutated so the corner radius does not leak into other users of the same drawable; a
            // plain GradientDrawable is used when the theme gives none, and any other drawable
            // type throws.
            val drawable = (background ?: GradientDrawable()).mutate() as GradientDrawable
            drawable.cornerRadius = cornerRadius.toFloat()
            val rippleAttributes = context.obtainStyledAttributes(
                TypedValue().data,
                intArrayOf(genericPayButtonTokens.payButtonGenericRippleColor),
            )
            // Falls back to color 0 when the attribute is missing.
            val color = rippleAttributes.getColor(0, ZERO)
            rippleAttributes.recycle()
            // No mask is given, so the ripple is bounded by the content drawable.
            return RippleDrawable(ColorStateList.valueOf(color), drawable, null)
        }

        @JvmStatic
        fun formatChargingTotalCost(details: ChargingSummaryPriceDetails): String {
            // A numeric total is formatted with the currency and "--" as fallback; otherwise the
            // preformatted text is used, or an empty string when there is no total line.
            val element = details.elements?.firstOrNull { it.type == ChargingPriceType.TOTAL_COST }
            return if (element?.value != null) {
                BigDecimalParser.formatPrice(element.value, details.currency, "--")
            } else {
                element?.formatting ?: ""
            }
        }

        @JvmStatic
        fun formatTotalCost(details: PriceDetails2): String {
            // The preformatted value wins over the numeric one; when no total line exists, null is
            // formatted, relying on the "--" fallback.
            return details.lines.firstOrNull { it.type == PriceType.TOTAL_COST }?.run {
                formattedValue ?: BigDecimalParser.formatPrice(this.value, details.currency, "--")
            } ?: BigDecimalParser.formatPrice(null, details.currency, "--")
        }

        @JvmStatic
        fun loadDrawable(context: Context, resId: Int): Drawable? {
            return DrawableLoader.getInstance().getDrawable(context, resId)
        }
    }
}
