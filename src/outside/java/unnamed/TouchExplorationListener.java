/*
 * Updates the icon view's accessibility importance when touch exploration is toggled. It does so
 * only while a dropdown text view is present and that view's input type is 0.
 */
package unnamed;

import android.view.accessibility.AccessibilityManager;
import android.widget.TextView;

public final class TouchExplorationListener implements AccessibilityManager.TouchExplorationStateChangeListener {
    public final AnimationOwner owner;

    public TouchExplorationListener(AnimationOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void onTouchExplorationStateChanged(boolean state) {
        AnimationOwner animationOwner = this.owner;
        TextView dropDown = animationOwner.dropdown;
        if (dropDown != null) {
            if (dropDown.getInputType() != 0) {
                return;
            }
            // When exploration is on, the icon is set to 2, which hides it from accessibility
            // services. When it is off, the icon is set to 1, which exposes it again.
            animationOwner.iconView.setImportantForAccessibility(state ? 2 : 1);
        }
    }

}
