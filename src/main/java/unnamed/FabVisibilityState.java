package unnamed;

import androidx.annotation.NonNull;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/** Holds a floating action button together with its visibility flags. */
public final class FabVisibilityState {
  @NonNull
  public final FloatingActionButton fab;
  /**
   * Both the visibility flag and the pending count start at zero. The button reference never
   * changes.
   */
  public boolean isVisible = false;
  public int pendingCount = 0;

  public FabVisibilityState(FloatingActionButton fab) {
    this.fab = fab;
  }
}
