package unnamed;

import android.view.View;

import androidx.core.view.accessibility.AccessibilityViewCommand;

import com.google.android.material.sidesheet.SideSheetBehavior;

/**
 * Accessibility command that moves the side sheet of this behavior to the given state.
 */
public final class SideSheetCommand implements AccessibilityViewCommand {
  public final SideSheetBehavior behavior;
  public final int state;

  public SideSheetCommand(SideSheetBehavior behavior, int state) {
    this.behavior = behavior;
    this.state = state;
  }

  @Override
  public boolean a(View view) {
    int x = SideSheetBehavior.x;
    behavior.w(state);
    return true;
  }
}
