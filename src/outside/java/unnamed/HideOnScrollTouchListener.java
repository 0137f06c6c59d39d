/*
 * Reacts when touch exploration turns on. It calls the behavior's x method on the stored view, but
 * only if the behavior's d flag is set and its k field equals 1.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityManager;

import com.google.android.material.behavior.HideViewOnScrollBehavior;

public final class HideOnScrollTouchListener implements AccessibilityManager.TouchExplorationStateChangeListener {
   public final HideViewOnScrollBehavior behavior;
   public final View view;

   public HideOnScrollTouchListener(HideViewOnScrollBehavior behavior, View view) {
      this.behavior = behavior;
      this.view = view;
   }

   @Override
   public final void onTouchExplorationStateChanged(boolean enabled) {
      HideViewOnScrollBehavior behavior = this.behavior;
      // Turning exploration off, or any other k value, does nothing.
      if (behavior.d && enabled && behavior.k == 1) {
         View view = this.view;
         behavior.x(view);
      }

   }
}
