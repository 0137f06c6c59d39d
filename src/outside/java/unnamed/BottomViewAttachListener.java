/*
 * When the bottom view leaves the window, unregisters the behavior's touch-exploration listener
 * from its accessibility manager and clears the stored listener; attaching does nothing.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityManager;

import androidx.annotation.NonNull;

import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;

public final class BottomViewAttachListener implements View.OnAttachStateChangeListener {
    public final HideBottomViewOnScrollBehavior behavior;

    public BottomViewAttachListener(HideBottomViewOnScrollBehavior hideBottomViewOnScrollBehavior) {
        this.behavior = hideBottomViewOnScrollBehavior;
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewAttachedToWindow(@NonNull View view) {
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewDetachedFromWindow(@NonNull View view) {
        HideBottomViewOnScrollBehavior hideBottomViewOnScrollBehavior = this.behavior;
        TouchExplorationListener touchExplorationListener = hideBottomViewOnScrollBehavior.h;
        // Both the listener and the manager must be present; with a null manager the listener
        // reference stays set.
        if (touchExplorationListener != null) {
            AccessibilityManager accessibilityManager = hideBottomViewOnScrollBehavior.g;
            if (accessibilityManager != null) {
                accessibilityManager.removeTouchExplorationStateChangeListener(touchExplorationListener);
                // Clearing the field makes a later detach skip removal.
                hideBottomViewOnScrollBehavior.h = null;
            }
        }
    }
}
