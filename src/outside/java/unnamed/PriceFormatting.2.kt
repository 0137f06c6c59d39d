// Piece of unnamed/PriceFormatting.kt (class PriceFormatting); not compiled.
// These lines of the class, verbatim: two members of its companion object
// (createPayButtonRipple stood before formatChargingTotalCost, loadDrawable at the end), with the
// imports only they used. They wait for names declared nowhere: the
// pay button's theme attributes genericPayButtonTokens and the drawable cache DrawableLoader. The
// parking summary screen needs only formatTotalCost, which stands in the file, as does the supertype
// FieldValidator (the edit account details form's city rule); the class line below only holds the companion's two
// members.
package unnamed

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import android.util.TypedValue

class PriceFormatting : FieldValidator {

    companion object {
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
        fun loadDrawable(context: Context, resId: Int): Drawable? {
            return DrawableLoader.getInstance().getDrawable(context, resId)
        }
    }
}
