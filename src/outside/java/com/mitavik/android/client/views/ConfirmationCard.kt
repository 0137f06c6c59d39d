/*
 * Shows a card built from an inflated layout, with optional sections that stay as the layout
 * defines them until a caller sets them. Setters fill a section and make it visible. Some getters
 * hand back a view for the caller to wire up, and two of them also make that view visible. After
 * each layout pass the card resets its own bottom margin.
 */
package com.mitavik.android.client.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.mitavik.android.client.R

class ConfirmationCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {

    /**
     * This value is in dp and is converted to pixels in onLayout.
     */
    private val bottomPadding = 8

    init {
        inflate(context, R.layout.confirmation_card, this)
    }

    fun setTileTitle(title: String) {
        findViewById<TextView>(R.id.tile_title).text = title
    }

    fun setTileBody(body: String) {
        findViewById<TextView>(R.id.tile_body).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tile_body).text = body
    }

    /**
     * Shows the embedded ActiveSessionTime and passes the duration in milliseconds to it.
     */
    fun setTileTime(time: Long) {
        findViewById<ActiveSessionTime>(R.id.tile_time).visibility = View.VISIBLE
        findViewById<ActiveSessionTime>(R.id.tile_time).setTime(time)
    }

    /**
     * This returns the same view as getDurationText.
     */
    fun getTileBodyText(): TextView {
        return findViewById<TextView>(R.id.tile_body)
    }

    fun setTileSubText(subText: String) {
        findViewById<TextView>(R.id.tile_sub_text).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tile_sub_text).text = subText
    }

    fun setCardInfo(cardLogo: Int, cardNumber: String) {
        // Hides the number text when the number is empty and shows it otherwise.
        if (cardNumber.isEmpty()) {
            findViewById<TextView>(R.id.confirmation_payment_type_text).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.confirmation_payment_type_text).visibility = View.VISIBLE
        }
        findViewById<RelativeLayout>(R.id.card_info).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.confirmation_payment_type_image).setImageResource(cardLogo)
        findViewById<TextView>(R.id.confirmation_payment_type_text).text = cardNumber
    }

    /**
     * Makes the view visible before returning it, so asking for it is enough to show it.
     */
    fun getChangeText(): TextView {
        findViewById<TextView>(R.id.change_on_tile).visibility = View.VISIBLE
        return findViewById(R.id.change_on_tile)
    }

    /**
     * This returns the same view as getPromoCode, after making it visible and filling it.
     */
    fun setupPromoCode(promoCode: String): TextView {
        findViewById<TextView>(R.id.interactive_text).visibility = View.VISIBLE
        findViewById<TextView>(R.id.interactive_text).text = promoCode
        return findViewById<TextView>(R.id.interactive_text)
    }

    fun getPromoCode(): TextView {
        return findViewById<TextView>(R.id.interactive_text)
    }

    fun getCardImage(): ImageView {
        findViewById<RelativeLayout>(R.id.card_info).visibility = View.VISIBLE
        return findViewById(R.id.confirmation_payment_type_image)
    }

    /**
     * This leaves the text's visibility unchanged, so text that setCardInfo hid because of an
     * empty number stays hidden.
     */
    fun setCardDescription(desc: String) {
        findViewById<TextView>(R.id.confirmation_payment_type_text).text = desc
        findViewById<RelativeLayout>(R.id.card_info).visibility = View.VISIBLE
    }


    fun getDurationText(): TextView {
        return findViewById(R.id.tile_body)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // The cast requires the parent to give this card margin layout params. Otherwise it throws
        // ClassCastException.
        val params = this.getLayoutParams() as ViewGroup.MarginLayoutParams
        val scale: Float = resources.displayMetrics.density
        // Converts dp to pixels and rounds to the nearest pixel. For example, at density 2.0 the
        // sum is 8 × 2 + 0.5 = 16.5, which becomes 16 px.
        params.bottomMargin = (bottomPadding * scale + 0.5f).toInt()
        layoutParams = params
    }

}
