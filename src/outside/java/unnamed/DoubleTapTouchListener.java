/*
 * A touch listener for a dropdown end icon. On each finger-up event, it clears the delegate's
 * touched flag if the last touch falls outside a 300 ms window, then toggles the dropdown and
 * records the touch time.
 */
package unnamed;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

public final class DoubleTapTouchListener implements View.OnTouchListener {
    public final DropdownEndIconDelegate target;

    public DoubleTapTouchListener(DropdownEndIconDelegate dropdownEndIconDelegate) {
        this.target = dropdownEndIconDelegate;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // Action 1 is MotionEvent.ACTION_UP; the listener ignores every other action.
        if (event.getAction() == 1) {
            long uptimeMillis = SystemClock.uptimeMillis() - this.target.lastTouchTime;
            DropdownEndIconDelegate dropdownEndIconDelegate = this.target;
            // Outside the 300 ms window the previous touch no longer counts.
            if (uptimeMillis < 0 || uptimeMillis > 300) {
                dropdownEndIconDelegate.isDropdownTouched = false;
            }
            this.target.toggleDropdown();
            this.target.isDropdownTouched = true;
            this.target.lastTouchTime = SystemClock.uptimeMillis();
        }
        // Returning false leaves the event unconsumed, so the view's own touch handling still
        // runs.
        return false;
    }
}
