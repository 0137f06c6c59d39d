/*
 * When the dropdown popup is dismissed, records on the DropdownEndIconDelegate that a touch
 * happened and when, then marks the popup as not showing.
 */
package unnamed;

import android.os.SystemClock;
import android.widget.AutoCompleteTextView;

public final class DropdownDismissListener implements AutoCompleteTextView.OnDismissListener {
    public final DropdownEndIconDelegate dropdownState;

    public DropdownDismissListener(DropdownEndIconDelegate dropdownEndIconDelegate) {
        this.dropdownState = dropdownEndIconDelegate;
    }

    @Override
    public final void onDismiss() {
        DropdownEndIconDelegate dropdownEndIconDelegate = this.dropdownState;
        dropdownEndIconDelegate.isDropdownTouched = true;
        // uptimeMillis is monotonic and ignores wall-clock changes, so elapsed-time checks against
        // this timestamp stay consistent.
        dropdownEndIconDelegate.lastTouchTime = SystemClock.uptimeMillis();
        dropdownEndIconDelegate.setPopupShowing(false);
    }
}
