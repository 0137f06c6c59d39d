package unnamed

import android.widget.TextView

/**
 * Callbacks of the app's data binding helpers.
 */
object BindingCallbacks {
    /**
     * Told which compound drawable of a TextView was tapped (TextViewBindingHelper's listener,
     * called by TextViewTouchListener with the helper's TextView).
     */
    interface DrawableClickListener {
        fun onLeftDrawableClicked(textView: TextView)
        fun onTopDrawableClicked(textView: TextView)
        fun onRightDrawableClicked(textView: TextView)
        fun onBottomDrawableClicked(textView: TextView)
    }
}
