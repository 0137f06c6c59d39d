/*
 * Detects taps on a TextView's compound drawables. Constructing the helper stores it as a view tag
 * and installs a TextViewTouchListener, which calls handleDrawableTouch once per side and reports
 * hits through listener.
 */
package net.quarotro.android.utils.ui.databinding

import android.annotation.SuppressLint
import android.graphics.Rect
import android.view.MotionEvent
import android.widget.TextView
import unnamed.BindingCallbacks
import unnamed.ViewTagIds

@SuppressLint("ClickableViewAccessibility")
class TextViewBindingHelper(val textView: TextView) {

    /**
     * While null, hits still return true but no callback runs.
     */
    var listener: BindingCallbacks.DrawableClickListener? = null

    init {
        textView.setTag(ViewTagIds.tag_text_view_binding_helper, this)
        textView.setOnTouchListener(TextViewTouchListener(this))
    }

    /**
     * Returns true only for ACTION_UP inside the drawable's estimated rectangle, after running
     * action; misses return false so the caller can test the next side.
     */
    fun handleDrawableTouch(event: MotionEvent, type: DrawableType, action: () -> Unit): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            val drawable = textView.compoundDrawables[type.index]
            // Only the drawable's size is kept; it is rebuilt at the origin and then placed inside
            // the padded content area.
            val drawableRect = drawable?.bounds?.let {
                Rect(0, 0, it.width(), it.height())
            }

            if (drawableRect != null) {
                val padding = Rect(
                    textView.paddingStart,
                    textView.paddingTop,
                    textView.width - textView.paddingEnd,
                    textView.height - textView.paddingBottom
                )
                // For example, a 100x40 view with padding 10 and a 20x20 LEFT drawable gives a
                // content area of (10,10,90,30). Centring gives (40,10,60,30), and LEFT then moves
                // it to (10,10,30,30).
                drawableRect.offset(padding.centerX() - drawableRect.centerX(), padding.centerY() - drawableRect.centerY())
                when (type) {
                    DrawableType.LEFT -> drawableRect.offsetTo(padding.left, drawableRect.top)
                    DrawableType.TOP -> drawableRect.offsetTo(drawableRect.left, padding.top)
                    DrawableType.RIGHT -> drawableRect.offsetTo(padding.right - drawableRect.width(), drawableRect.top)
                    DrawableType.BOTTOM -> drawableRect.offsetTo(drawableRect.left, padding.bottom - drawableRect.height())
                }
                if (drawableRect.contains(event.x.toInt(), event.y.toInt())) {
                    action()
                    return true
                }
            }
        }

        return false
    }

    /**
     * index follows the left, top, right, bottom order of TextView.compoundDrawables.
     */
    enum class DrawableType(val index: Int) {
        LEFT(0),
        TOP(1),
        RIGHT(2),
        BOTTOM(3)
    }
}
