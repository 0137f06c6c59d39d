package unnamed

import android.widget.TextView

object DrawableUtils {
    /**
     * Puts the drawable resource at the end of the text view, leaving the other three sides empty.
     */
    @JvmStatic
    fun setEndDrawable(textView: TextView, drawableRes: Int) {
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, drawableRes, 0)
    }
}
