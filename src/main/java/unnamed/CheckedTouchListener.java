/*
 * Forwards each touch event to the gesture detector only while the view is checked. For unchecked
 * views it returns false, so the touch is not consumed here.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Checkable;

public final class CheckedTouchListener implements View.OnTouchListener {
    public final GestureDetector gestureDetector;

    public CheckedTouchListener(GestureDetector gestureDetector) {
        this.gestureDetector = gestureDetector;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // The cast requires the listener to be attached only to views that implement Checkable;
        // any other view throws ClassCastException here.
        if (((Checkable) view).isChecked()) {
            return this.gestureDetector.onTouchEvent(event);
        }
        return false;
    }
}
