/*
 * Touch handler that tests the sides left, top, right, bottom; the || chain stops at the first
 * hit, so each event fires at most one callback.
 */
package net.quarotro.android.utils.ui.databinding

import android.view.MotionEvent
import android.view.View

class TextViewTouchListener(val helper: TextViewBindingHelper): View.OnTouchListener {
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        return helper.handleDrawableTouch(event, TextViewBindingHelper.DrawableType.LEFT) {
            helper.listener?.onLeftDrawableClicked(helper.textView)
        } || helper.handleDrawableTouch(event, TextViewBindingHelper.DrawableType.TOP) {
            helper.listener?.onTopDrawableClicked(helper.textView)
        } || helper.handleDrawableTouch(event, TextViewBindingHelper.DrawableType.RIGHT) {
            helper.listener?.onRightDrawableClicked(helper.textView)
        } || helper.handleDrawableTouch(event, TextViewBindingHelper.DrawableType.BOTTOM) {
            helper.listener?.onBottomDrawableClicked(helper.textView)
        } || (event.action == MotionEvent.ACTION_UP && view.performClick())
    }
}
