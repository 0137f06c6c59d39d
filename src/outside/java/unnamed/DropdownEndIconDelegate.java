/*
 * End-icon delegate that turns an AutoCompleteTextView inside a text input layout into an exposed
 * dropdown menu. setUpDelegate builds the open and close alpha animators and fetches the
 * accessibility manager. setEditText attaches touch and dismiss listeners to the field, and
 * tearDownDelegate removes them. toggleDropdown flips the shared isDropdownShowing flag and shows
 * or dismisses the popup, but swallows the request if a touch was recorded within the last 300 ms.
 * sendAccessibilityEvent drives the same toggle for non-editable fields.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.os.SystemClock;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public final class DropdownEndIconDelegate extends EndIconDelegate {
    /**
     * Fetched in setUpDelegate. onEditTextAttached, setEditText and sendAccessibilityEvent
     * dereference it, so setUpDelegate must run before them.
     */
    public AccessibilityManager accessibilityManager;
    /**
     * Animates from 1 to 0 over closeDuration and carries the end listener; built in
     * setUpDelegate.
     */
    public ValueAnimator closeAnimator;
    public final int closeDuration;

    @NonNull
    public final TimeInterpolator interpolator;
    /**
     * Animates from 0 to 1 over openDuration; it is null until setUpDelegate creates it.
     */
    public ValueAnimator openAnimator;
    public final int openDuration;
    public final DropdownIconClickListener clickListener = new DropdownIconClickListener(this);
    public final DropdownFocusListener focusListener = new DropdownFocusListener(this);
    public final DropdownTouchExplorationListener touchExplorationListener = new DropdownTouchExplorationListener(this);
    /**
     * Set by setEditText and null before that; toggleDropdown and tearDownDelegate check for null.
     */
    public AutoCompleteTextView dropdown;
    public boolean editTextFocused;
    /**
     * Set by sendAccessibilityEvent right after it toggles, so a second toggle within 300 ms is
     * ignored. It is cleared when consumed or stale.
     */
    public boolean isDropdownTouched = false;
    /**
     * Starting at Long.MAX_VALUE makes uptimeMillis minus it negative before any touch is
     * recorded. For example, 1000 - Long.MAX_VALUE is below zero, so toggleDropdown clears the
     * touch flag.
     */
    public long lastTouchTime = Long.MAX_VALUE;
    /**
     * Whether the popup is meant to be open; setPopupShowing changes it and isIconActivable
     * reports it.
     */
    public boolean isDropdownShowing = false;

    public DropdownEndIconDelegate(@NonNull com.google.android.material.textfield.a endLayout) {
        super(endLayout);
        // Both durations read the same motionDurationShort3 attribute and differ only in the last
        // argument: 67 for opening, 50 for closing. The interpolator passes Interpolators.LINEAR
        // the same way.
        this.openDuration = MotionResolver.resolveDuration(endLayout.getContext(), AttrResources.motionDurationShort3, 67);
        this.closeDuration = MotionResolver.resolveDuration(endLayout.getContext(), AttrResources.motionDurationShort3, 50);
        this.interpolator = MotionResolver.resolveInterpolator(endLayout.getContext(), AttrResources.motionEasingLinearInterpolator, Interpolators.LINEAR);
    }

    /**
     * Acts only on a real change, so repeating the current value neither changes state nor touches
     * the animators.
     */
    public final void setPopupShowing(boolean z) {
        if (this.isDropdownShowing != z) {
            this.isDropdownShowing = z;
            this.openAnimator.cancel();
            this.closeAnimator.start();
        }
    }

    public final void toggleDropdown() {
        if (this.dropdown == null) {
            return;
        }
        // A touch older than 300 ms (or from the future) no longer counts.
        long elapsed = SystemClock.uptimeMillis() - this.lastTouchTime;
        if (elapsed < 0L || elapsed > 300L) {
            this.isDropdownTouched = false;
        }
        // For example, a touch recorded at 1,000 ms and a toggle at 1,200 ms give an elapsed time
        // of 200, so the flag survives and this call is swallowed. At 1,400 ms the elapsed time is
        // 400 and the flag was already cleared.
        if (this.isDropdownTouched) {
            this.isDropdownTouched = false;
            return;
        }
        // The flag is flipped first, so the branch below acts on the new state.
        setPopupShowing(!this.isDropdownShowing);
        if (this.isDropdownShowing) {
            // Opening requests focus on the field before showing the popup; closing only dismisses
            // it.
            this.dropdown.requestFocus();
            this.dropdown.showDropDown();
        } else {
            this.dropdown.dismissDropDown();
        }
    }

    @Override
    public final void onEditTextAttached() {
        if (this.accessibilityManager.isTouchExplorationEnabled()) {
            if ((this.dropdown.getInputType() != 0) && !this.editText.hasFocus()) {
                this.dropdown.dismissDropDown();
            }
        }
        this.dropdown.post(new DropdownAttachedRunnable(this));
    }

    @Override
    public final int getIconContentDescription() {
        return StringResources.exposed_dropdown_menu_content_description;
    }

    @Override
    public final int getIconDrawable() {
        return DrawableResources.mtrl_dropdown_arrow;
    }

    @Override
    public final View.OnFocusChangeListener getOnFocusChangeListener() {
        return this.focusListener;
    }

    @Override
    public final View.OnClickListener getOnIconClickListener() {
        return this.clickListener;
    }

    @Override
    public final AccessibilityManager.TouchExplorationStateChangeListener getTouchExplorationStateChangeListener() {
        return this.touchExplorationListener;
    }

    @Override
    public final boolean isBoxBackgroundModeSupported(int i) {
        // Box background mode 0 is rejected and every other mode is accepted.
        return i != 0;
    }

    @Override
    public final boolean isIconActivable() {
        // The icon counts as activated exactly while the popup is marked showing.
        return this.isDropdownShowing;
    }

    @Override
    public final void setEditText(EditText editText) {
        // Any other EditText type throws at once, before any listener is attached or state is set.
        if (!(editText instanceof AutoCompleteTextView)) {
            throw new RuntimeException("EditText needs to be an AutoCompleteTextView if an Exposed Dropdown Menu is being used.");
        }
        this.dropdown = (AutoCompleteTextView) editText;
        this.dropdown.setOnTouchListener(new DropdownTouchListener(this));
        this.dropdown.setOnDismissListener(new DropdownDismissListener(this));
        this.dropdown.setThreshold(0);
        this.textInputLayout.setErrorIconDrawable(null);
        // A non-editable field (input type 0) under touch exploration is marked not important for
        // accessibility (mode 2).
        if ((editText.getInputType() == 0) && this.accessibilityManager.isTouchExplorationEnabled()) {
            this.editText.setImportantForAccessibility(2);
        }
        this.textInputLayout.setEndIconVisible(true);
    }

    @Override
    public final void setUpDelegate() {
        // Both animators share the interpolator and the update listener type; only the close
        // animator also gets a DropdownCloseAnimatorListener.
        ValueAnimator animator = ValueAnimator.ofFloat(0.0F, 1.0F);
        animator.setInterpolator(this.interpolator);
        animator.setDuration(this.openDuration);
        animator.addUpdateListener(new DropdownAlphaUpdateListener(this));
        this.openAnimator = animator;
        ValueAnimator animator2 = ValueAnimator.ofFloat(1.0F, 0.0F);
        animator2.setInterpolator(this.interpolator);
        animator2.setDuration(this.closeDuration);
        animator2.addUpdateListener(new DropdownAlphaUpdateListener(this));
        this.closeAnimator = animator2;
        animator2.addListener(new DropdownCloseAnimatorListener(this));
        // Fetched last in set-up; the other methods that use the accessibility manager assume this
        // has already run.
        this.accessibilityManager = (AccessibilityManager) this.context.getSystemService("accessibility");
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public final void tearDownDelegate() {
        // Nothing to detach if setEditText was never called.
        AutoCompleteTextView autoCompleteTextView = this.dropdown;
        if (autoCompleteTextView != null) {
            autoCompleteTextView.setOnTouchListener(null);
            this.dropdown.setOnDismissListener(null);
        }
    }

    @Override
    public final void initializeAccessibilityNodeInfo(@NonNull AccessibilityNodeInfoCompat accessibilityNodeInfoCompat) {
        if (this.dropdown.getInputType() == 0) {
            accessibilityNodeInfoCompat.j0(Spinner.class.getName());
        }
        if (accessibilityNodeInfoCompat.R()) {
            accessibilityNodeInfoCompat.y0(null);
        }
    }

    @Override
    @SuppressLint("WrongConstant")
    public final void sendAccessibilityEvent(@NonNull AccessibilityEvent accessibilityEvent) {
        // Only non-editable fields with accessibility enabled are handled here; every other case
        // returns at once.
        if (!this.accessibilityManager.isEnabled() || this.dropdown.getInputType() != 0) {
            return;
        }
        // Focus events (32768, 8) also toggle while the icon is checked but the popup is hidden.
        boolean reopen = (accessibilityEvent.getEventType() == 32768 || accessibilityEvent.getEventType() == 8)
                && this.isDropdownShowing && !this.dropdown.isPopupShowing();
        // Event type 1 needs no other condition and always toggles.
        if (accessibilityEvent.getEventType() == 1 || reopen) {
            toggleDropdown();
            // The toggle is recorded as a touch, so toggleDropdown ignores a further toggle
            // request arriving within the next 300 ms.
            this.isDropdownTouched = true;
            this.lastTouchTime = SystemClock.uptimeMillis();
        }
    }
}
