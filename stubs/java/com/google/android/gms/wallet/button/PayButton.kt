// Stand-in for the Google Pay button (com.google.android.gms.wallet.button) of play-services-wallet, which Maven
// Central does not serve: a plain clickable view labelled for Google Pay, configured by ButtonOptions.
package com.google.android.gms.wallet.button

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView

class ButtonOptions private constructor(
    val buttonType: Int,
    val buttonTheme: Int,
    val cornerRadius: Int,
    val allowedPaymentMethods: String?,
) {
    class Builder internal constructor() {
        private var buttonType = ButtonConstants.ButtonType.BUY
        private var buttonTheme = ButtonConstants.ButtonTheme.DARK
        private var cornerRadius = 0
        private var allowedPaymentMethods: String? = null
        fun setButtonType(buttonType: Int): Builder = apply { this.buttonType = buttonType }
        fun setButtonTheme(buttonTheme: Int): Builder = apply { this.buttonTheme = buttonTheme }
        fun setCornerRadius(cornerRadius: Int): Builder = apply { this.cornerRadius = cornerRadius }
        fun setAllowedPaymentMethods(allowedPaymentMethods: String): Builder = apply { this.allowedPaymentMethods = allowedPaymentMethods }
        fun build(): ButtonOptions = ButtonOptions(buttonType, buttonTheme, cornerRadius, allowedPaymentMethods)
    }

    companion object {
        @JvmStatic
        fun newBuilder(): Builder = Builder()
    }
}

object ButtonConstants {
    object ButtonType {
        const val BUY = 1
        const val BOOK = 2
        const val CHECKOUT = 3
        const val DONATE = 4
        const val ORDER = 5
        const val PAY = 6
        const val SUBSCRIBE = 7
        const val PLAIN = 8
    }

    object ButtonTheme {
        const val DARK = 1
        const val LIGHT = 2
    }
}

class PayButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private val label = TextView(context).apply { gravity = Gravity.CENTER }

    var options: ButtonOptions? = null
        private set

    init {
        isClickable = true
        addView(label, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
    }

    /**
     * This initialize only sets a text label and a black or white background from the type and
     * theme, and keeps cornerRadius and allowedPaymentMethods without applying them, unlike the
     * Google Pay button, which draws its own branded artwork with the given corner radius.
     */
    fun initialize(options: ButtonOptions) {
        this.options = options
        label.text = when (options.buttonType) {
            ButtonConstants.ButtonType.BUY -> "Buy with Google Pay"
            ButtonConstants.ButtonType.BOOK -> "Book with Google Pay"
            ButtonConstants.ButtonType.CHECKOUT -> "Checkout with Google Pay"
            ButtonConstants.ButtonType.DONATE -> "Donate with Google Pay"
            ButtonConstants.ButtonType.ORDER -> "Order with Google Pay"
            ButtonConstants.ButtonType.PAY -> "Pay with Google Pay"
            ButtonConstants.ButtonType.SUBSCRIBE -> "Subscribe with Google Pay"
            else -> "Google Pay"
        }
        val dark = options.buttonTheme == ButtonConstants.ButtonTheme.DARK
        setBackgroundColor(if (dark) 0xFF000000.toInt() else 0xFFFFFFFF.toInt())
        label.setTextColor(if (dark) 0xFFFFFFFF.toInt() else 0xFF000000.toInt())
    }
}
